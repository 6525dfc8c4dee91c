/*
 * Builds a VestVideoDetailViewModel for Koin from two scope-resolved constructor arguments.
 */
package com.oblalio.free.di

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.oblalio.free.module.video.VestVideoDetailViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class VestVideoDetailViewModelFactory : Function2<Scope, ParametersHolder, VestVideoDetailViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): VestVideoDetailViewModel {
        // Each get() takes its type from the matching constructor parameter; the parameters holder
        // is never read.
        return VestVideoDetailViewModel(
            scope.get(),
            scope.get()
        )
    }
}
