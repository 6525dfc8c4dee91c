/*
 * Koin definition building a VestSearchViewModel whose three constructor arguments all come from
 * the scope.
 */
package com.oblalio.free.di

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.oblalio.free.data.source.RingApiBundle
import com.oblalio.free.module.home.VestSearchViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class VestSearchViewModelFactory : Function2<Scope, ParametersHolder, VestSearchViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): VestSearchViewModel {
        // Each scope.get() is typed by its constructor parameter; parameters passed in are
        // ignored, and a missing binding makes Koin throw.
        return VestSearchViewModel(
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
