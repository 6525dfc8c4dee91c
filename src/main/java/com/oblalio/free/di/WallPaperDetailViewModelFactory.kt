package com.oblalio.free.di

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.ViewModel
import com.oblalio.free.module.wallpaper.detail.WallPaperDetailViewModel
import kotlin.jvm.functions.Function2
import o00oOo0O.Oooo000_2
import org.koin.core.scope.Scope

/**
 * Each call makes a new WallPaperDetailViewModel. Its screen input arrives as a Bundle from the
 * scope, not as a SavedStateHandle.
 */
class WallPaperDetailViewModelFactory : Function2<Scope, Oooo000_2, ViewModel> {
    override fun invoke(scope: Scope, parameters: Oooo000_2): ViewModel {
        return WallPaperDetailViewModel(
            scope.OooO0OO(null, Application::class, null),
            scope.OooO0OO(null, Bundle::class, null)
        )
    }
}
