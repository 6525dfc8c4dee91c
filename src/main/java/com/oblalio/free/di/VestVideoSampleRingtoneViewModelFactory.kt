package com.oblalio.free.di

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.oblalio.free.module.video.VestVideoSampleRingtoneViewModel
import kotlin.jvm.functions.Function2
import o00oOo0O.Oooo000_2
import org.koin.core.scope.Scope

/**
 * Each call makes a new VestVideoSampleRingtoneViewModel. Its two positional arguments,
 * Application then SavedStateHandle, are both read from the scope.
 */
class VestVideoSampleRingtoneViewModelFactory : Function2<Scope, Oooo000_2, ViewModel> {
    override fun invoke(scope: Scope, parameters: Oooo000_2): ViewModel {
        return VestVideoSampleRingtoneViewModel(
            scope.OooO0OO(null, Application::class, null),
            scope.OooO0OO(null, SavedStateHandle::class, null)
        )
    }
}
