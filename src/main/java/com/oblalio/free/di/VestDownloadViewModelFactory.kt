package com.oblalio.free.di

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.oblalio.free.module.mine.VestDownloadViewModel
import kotlin.jvm.functions.Function2
import o00oOo0O.Oooo000_2
import org.koin.core.scope.Scope

/**
 * Builds a fresh VestDownloadViewModel per call. It needs only Application and SavedStateHandle,
 * passed in that order, and no RingApiBundle.
 */
class VestDownloadViewModelFactory : Function2<Scope, Oooo000_2, ViewModel> {
    override fun invoke(scope: Scope, parameters: Oooo000_2): ViewModel {
        return VestDownloadViewModel(
            scope.OooO0OO(null, Application::class, null),
            scope.OooO0OO(null, SavedStateHandle::class, null)
        )
    }
}
