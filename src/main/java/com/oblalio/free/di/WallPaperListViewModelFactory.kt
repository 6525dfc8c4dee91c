package com.oblalio.free.di

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.ViewModel
import com.oblalio.free.data.source.RingApiBundle
import com.oblalio.free.module.wallpaper.list.WallPaperListViewModel
import kotlin.jvm.functions.Function2
import o00oOo0O.Oooo000_2
import org.koin.core.scope.Scope

/**
 * Builds a new WallPaperListViewModel on each call. Here RingApiBundle comes before Bundle, an
 * order the constructor's positions require.
 */
class WallPaperListViewModelFactory : Function2<Scope, Oooo000_2, ViewModel> {
    override fun invoke(scope: Scope, parameters: Oooo000_2): ViewModel {
        return WallPaperListViewModel(
            scope.OooO0OO(null, Application::class, null),
            scope.OooO0OO(null, RingApiBundle::class, null),
            scope.OooO0OO(null, Bundle::class, null)
        )
    }
}
