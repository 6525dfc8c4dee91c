package com.oblalio.free.di

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.oblalio.free.data.source.RingApiBundle
import com.oblalio.free.module.video.VestVideoViewModel
import kotlin.jvm.functions.Function2
import o00oOo0O.Oooo000_2
import org.koin.core.scope.Scope

/**
 * Creates a new VestVideoViewModel per call. The three arguments are positional and read from the
 * scope in order: Application, SavedStateHandle, RingApiBundle.
 */
class VestVideoViewModelFactory : Function2<Scope, Oooo000_2, ViewModel> {
    override fun invoke(scope: Scope, parameters: Oooo000_2): ViewModel {
        return VestVideoViewModel(
            scope.OooO0OO(null, Application::class, null),
            scope.OooO0OO(null, SavedStateHandle::class, null),
            scope.OooO0OO(null, RingApiBundle::class, null)
        )
    }
}
