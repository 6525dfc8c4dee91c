/*
 * Builds a CollectListViewModel for Koin from a single dependency resolved in the given scope.
 */
package com.oblalio.free.di

import android.app.Application
import com.oblalio.free.module.mine.collect.CollectListViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CollectListViewModelFactory : Function2<Scope, ParametersHolder, CollectListViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CollectListViewModel {
        // The type fetched is inferred from the constructor parameter; the parameters holder is
        // never read.
        return CollectListViewModel(scope.get())
    }
}
