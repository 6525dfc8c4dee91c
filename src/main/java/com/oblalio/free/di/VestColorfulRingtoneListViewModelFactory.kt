/*
 * Creates a VestColorfulRingtoneListViewModel for Koin, with all three constructor arguments
 * looked up in the scope rather than taken from parameters.
 */
package com.oblalio.free.di

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.oblalio.free.data.source.RingApiBundle
import com.oblalio.free.module.colorfulringtone.VestColorfulRingtoneListViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class VestColorfulRingtoneListViewModelFactory : Function2<Scope, ParametersHolder, VestColorfulRingtoneListViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): VestColorfulRingtoneListViewModel {
        // Each get() resolves the type of its constructor slot, so changing the constructor
        // changes which bindings Koin must provide.
        return VestColorfulRingtoneListViewModel(
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
