/*
 * Creates a VestHomeViewModel for Koin, filling its three constructor arguments from scope
 * bindings only.
 */
package com.oblalio.free.di

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.oblalio.free.data.source.RingApiBundle
import com.oblalio.free.module.home.VestHomeViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class VestHomeViewModelFactory : Function2<Scope, ParametersHolder, VestHomeViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): VestHomeViewModel {
        // The type behind each scope.get() is inferred from the constructor, and an unbound type
        // makes Koin throw.
        return VestHomeViewModel(
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
