/*
 * Builds a WallPaperListViewModel for Koin, filling its three constructor arguments from the scope
 * without reading caller parameters.
 */
package com.oblalio.free.di

import android.app.Application
import android.os.Bundle
import com.oblalio.free.data.source.RingApiBundle
import com.oblalio.free.module.wallpaper.list.WallPaperListViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class WallPaperListViewModelFactory : Function2<Scope, ParametersHolder, WallPaperListViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): WallPaperListViewModel {
        // Each get() resolves the type its constructor parameter declares, so all three must be
        // defined.
        return WallPaperListViewModel(
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
