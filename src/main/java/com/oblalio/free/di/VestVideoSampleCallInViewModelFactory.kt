/*
 * Creates a VestVideoSampleCallInViewModel for Koin, resolving both of its constructor arguments
 * from the scope.
 */
package com.oblalio.free.di

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.oblalio.free.module.video.VestVideoSampleCallInViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class VestVideoSampleCallInViewModelFactory : Function2<Scope, ParametersHolder, VestVideoSampleCallInViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): VestVideoSampleCallInViewModel {
        // Each get() is typed by its constructor slot, so both types need definitions; parameters
        // are ignored.
        return VestVideoSampleCallInViewModel(
            scope.get(),
            scope.get()
        )
    }
}
