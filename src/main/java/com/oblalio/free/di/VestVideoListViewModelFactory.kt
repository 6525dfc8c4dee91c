/*
 * Koin definition that produces a VestVideoListViewModel, filling its three constructor arguments
 * from scope bindings.
 */
package com.oblalio.free.di

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.oblalio.free.data.source.RingApiBundle
import com.oblalio.free.module.video.VestVideoListViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class VestVideoListViewModelFactory : Function2<Scope, ParametersHolder, VestVideoListViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): VestVideoListViewModel {
        // Types come from the constructor; caller parameters are unused, and Koin throws if a type
        // is unbound.
        return VestVideoListViewModel(
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
