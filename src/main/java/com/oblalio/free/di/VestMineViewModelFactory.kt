/*
 * Koin definition that creates a VestMineViewModel from a single dependency in the scope.
 */
package com.oblalio.free.di

import android.app.Application
import com.oblalio.free.module.mine.VestMineViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class VestMineViewModelFactory : Function2<Scope, ParametersHolder, VestMineViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): VestMineViewModel {
        // Nothing is read from the parameters holder.
        return VestMineViewModel(scope.get())
    }
}
