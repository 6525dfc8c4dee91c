/*
 * Koin definition producing a WallPaperSquareViewModel from two scope-resolved constructor
 * arguments.
 */
package com.oblalio.free.di

import android.app.Application
import com.oblalio.free.data.source.RingApiBundle
import com.oblalio.free.module.wallpaper.WallPaperSquareViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class WallPaperSquareViewModelFactory : Function2<Scope, ParametersHolder, WallPaperSquareViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): WallPaperSquareViewModel {
        // Types are inferred from the constructor; parameters passed at injection time are
        // ignored, and missing bindings make Koin throw.
        return WallPaperSquareViewModel(
            scope.get(),
            scope.get()
        )
    }
}
