/*
 * Supplies Koin with a VestMainViewModel built from one scope-resolved dependency.
 */
package com.oblalio.free.di

import android.app.Application
import com.oblalio.free.module.main.VestMainViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class VestMainViewModelFactory : Function2<Scope, ParametersHolder, VestMainViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): VestMainViewModel {
        // Parameters are ignored; the argument's type is inferred from the constructor.
        return VestMainViewModel(scope.get())
    }
}
