/*
 * Creates a VestRankViewModel for Koin from two dependencies looked up in the scope.
 */
package com.oblalio.free.di

import android.app.Application
import com.oblalio.free.data.source.RingApiBundle
import com.oblalio.free.module.home.VestRankViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class VestRankViewModelFactory : Function2<Scope, ParametersHolder, VestRankViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): VestRankViewModel {
        // The types come from the constructor parameters, so both must have Koin definitions;
        // runtime parameters are unused.
        return VestRankViewModel(
            scope.get(),
            scope.get()
        )
    }
}
