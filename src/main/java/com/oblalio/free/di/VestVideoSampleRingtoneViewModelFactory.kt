/*
 * Builds a VestVideoSampleRingtoneViewModel for Koin from two dependencies looked up in the given
 * scope.
 */
package com.oblalio.free.di

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.oblalio.free.module.video.VestVideoSampleRingtoneViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class VestVideoSampleRingtoneViewModelFactory : Function2<Scope, ParametersHolder, VestVideoSampleRingtoneViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): VestVideoSampleRingtoneViewModel {
        // Argument types are inferred from the constructor; no runtime parameters are read, and an
        // unbound type makes Koin throw.
        return VestVideoSampleRingtoneViewModel(
            scope.get(),
            scope.get()
        )
    }
}
