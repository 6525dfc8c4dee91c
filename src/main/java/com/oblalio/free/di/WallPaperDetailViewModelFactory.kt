/*
 * Creates a WallPaperDetailViewModel for Koin, resolving both constructor arguments from scope
 * bindings.
 */
package com.oblalio.free.di

import android.app.Application
import android.os.Bundle
import com.oblalio.free.module.wallpaper.detail.WallPaperDetailViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class WallPaperDetailViewModelFactory : Function2<Scope, ParametersHolder, WallPaperDetailViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): WallPaperDetailViewModel {
        // Nothing comes from the parameters holder; each get() is typed by its constructor slot,
        // and Koin throws if unbound.
        return WallPaperDetailViewModel(
            scope.get(),
            scope.get()
        )
    }
}
