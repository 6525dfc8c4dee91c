/*
 * Builds a VestRankDetailViewModel for Koin, resolving its three constructor arguments from the
 * scope and never reading the parameters holder.
 */
package com.oblalio.free.di

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.oblalio.free.data.source.RingApiBundle
import com.oblalio.free.module.home.VestRankDetailViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class VestRankDetailViewModelFactory : Function2<Scope, ParametersHolder, VestRankDetailViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): VestRankDetailViewModel {
        // Each get() fetches the type of its constructor slot; Koin throws if one is not defined.
        return VestRankDetailViewModel(
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
