/*
 * Koin definition that builds a GuidePageViewModel from one scope-resolved dependency.
 */
package com.oblalio.free.di

import android.app.Application
import com.oblalio.free.module.guide.GuidePageViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GuidePageViewModelFactory : Function2<Scope, ParametersHolder, GuidePageViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GuidePageViewModel {
        // The parameters holder goes unused, so the argument must be bound in the scope.
        return GuidePageViewModel(scope.get())
    }
}
