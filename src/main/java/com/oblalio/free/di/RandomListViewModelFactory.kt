/*
 * Builds a RandomListViewModel for Koin, pulling its three constructor arguments from the scope
 * and ignoring the parameters holder.
 */
package com.oblalio.free.di

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.oblalio.free.data.source.RingApiBundle
import com.oblalio.free.module.home.new_file.RandomListViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class RandomListViewModelFactory : Function2<Scope, ParametersHolder, RandomListViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): RandomListViewModel {
        // Arguments resolve in constructor order, each typed by its parameter; a missing binding
        // makes Koin throw.
        return RandomListViewModel(
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
