/*
 * Creates a CommendListViewModel for Koin, resolving all three constructor arguments from the
 * scope and ignoring any caller parameters.
 */
package com.oblalio.free.di

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.oblalio.free.data.source.RingApiBundle
import com.oblalio.free.module.home.commend_list.CommendListViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CommendListViewModelFactory : Function2<Scope, ParametersHolder, CommendListViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CommendListViewModel {
        // Each scope.get() takes its type from the matching constructor parameter, and Koin throws
        // if that type has no definition.
        return CommendListViewModel(
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
