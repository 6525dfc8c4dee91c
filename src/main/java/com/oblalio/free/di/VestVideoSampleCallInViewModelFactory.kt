package com.oblalio.free.di

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.oblalio.free.module.video.VestVideoSampleCallInViewModel
import kotlin.jvm.functions.Function2
import o00oOo0O.Oooo000_2
import org.koin.core.scope.Scope

/**
 * Each call makes a new VestVideoSampleCallInViewModel. Its two positional arguments, Application
 * then SavedStateHandle, are both read from the scope.
 */
class VestVideoSampleCallInViewModelFactory : Function2<Scope, Oooo000_2, ViewModel> {
    override fun invoke(scope: Scope, parameters: Oooo000_2): ViewModel {
        return VestVideoSampleCallInViewModel(
            scope.OooO0OO(null, Application::class, null),
            scope.OooO0OO(null, SavedStateHandle::class, null)
        )
    }
}
