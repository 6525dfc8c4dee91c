package com.oblalio.free.di

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.ViewModel
import com.oblalio.free.data.net.NetMarker
import com.oblalio.free.module.waterclean.works.WorksListViewModel
import kotlin.jvm.functions.Function2
import o00oOo0O.Oooo000_2
import org.koin.core.scope.Scope

/**
 * Every call builds a new WorksListViewModel. The arguments are positional, so Application,
 * NetMarker and Bundle must stay in the constructor's order.
 */
class WorksListViewModelFactory : Function2<Scope, Oooo000_2, ViewModel> {
    override fun invoke(scope: Scope, parameters: Oooo000_2): ViewModel {
        return WorksListViewModel(
            scope.OooO0OO(null, Application::class, null),
            scope.OooO0OO(null, NetMarker::class, null),
            scope.OooO0OO(null, Bundle::class, null)
        )
    }
}
