/*
 * Koin definition creating a VestVideoViewModel with all three constructor arguments resolved from
 * the scope.
 */
package com.oblalio.free.di

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.oblalio.free.data.source.RingApiBundle
import com.oblalio.free.module.video.VestVideoViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class VestVideoViewModelFactory : Function2<Scope, ParametersHolder, VestVideoViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): VestVideoViewModel {
        // Each scope.get() takes the type of its constructor parameter; the parameters holder goes
        // unused.
        return VestVideoViewModel(
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
