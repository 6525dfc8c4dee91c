/*
 * Creates a VestVideoDetailItemViewModel for Koin, resolving all three constructor arguments from
 * the scope rather than from caller parameters.
 */
package com.oblalio.free.di

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.oblalio.free.data.source.RingApiBundle
import com.oblalio.free.module.video.VestVideoDetailItemViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class VestVideoDetailItemViewModelFactory : Function2<Scope, ParametersHolder, VestVideoDetailItemViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): VestVideoDetailItemViewModel {
        // Argument types are inferred from the constructor signature; reordering or retyping its
        // parameters changes what Koin must supply.
        return VestVideoDetailItemViewModel(
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
