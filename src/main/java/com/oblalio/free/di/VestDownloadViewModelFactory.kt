/*
 * Builds a VestDownloadViewModel for Koin, resolving both constructor arguments from the scope.
 */
package com.oblalio.free.di

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.oblalio.free.module.mine.VestDownloadViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class VestDownloadViewModelFactory : Function2<Scope, ParametersHolder, VestDownloadViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): VestDownloadViewModel {
        // Each get() takes its type from the matching constructor parameter; parameters passed at
        // injection time are ignored.
        return VestDownloadViewModel(
            scope.get(),
            scope.get()
        )
    }
}
