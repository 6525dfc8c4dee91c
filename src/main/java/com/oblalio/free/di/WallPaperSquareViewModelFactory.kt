package com.oblalio.free.di

import android.app.Application
import androidx.lifecycle.ViewModel
import com.oblalio.free.data.source.RingApiBundle
import com.oblalio.free.module.wallpaper.WallPaperSquareViewModel
import kotlin.jvm.functions.Function2
import o00oOo0O.Oooo000_2
import org.koin.core.scope.Scope

/**
 * Builds a fresh WallPaperSquareViewModel per call. It takes only Application and RingApiBundle,
 * in that order, with no Bundle or SavedStateHandle.
 */
class WallPaperSquareViewModelFactory : Function2<Scope, Oooo000_2, ViewModel> {
    override fun invoke(scope: Scope, parameters: Oooo000_2): ViewModel {
        return WallPaperSquareViewModel(
            scope.OooO0OO(null, Application::class, null),
            scope.OooO0OO(null, RingApiBundle::class, null)
        )
    }
}
