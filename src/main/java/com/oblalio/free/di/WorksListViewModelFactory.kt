/*
 * Creates a WorksListViewModel for Koin, resolving its three constructor arguments from the scope.
 */
package com.oblalio.free.di

import android.app.Application
import android.os.Bundle
import com.oblalio.free.data.net.NetMarker
import com.oblalio.free.module.waterclean.works.WorksListViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class WorksListViewModelFactory : Function2<Scope, ParametersHolder, WorksListViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): WorksListViewModel {
        // Each get() takes its type from the matching constructor parameter; the parameters holder
        // is never consulted.
        return WorksListViewModel(
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
