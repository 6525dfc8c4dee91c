package com.oblalio.free.di

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.oblalio.free.data.source.RingApiBundle
import com.oblalio.free.module.colorfulringtone.VestColorfulRingtoneListViewModel
import kotlin.jvm.functions.Function2
import o00oOo0O.Oooo000_2
import org.koin.core.scope.Scope

/**
 * Returns a new VestColorfulRingtoneListViewModel per call. Application, SavedStateHandle and
 * RingApiBundle are read from the scope in the constructor's positional order.
 */
class VestColorfulRingtoneListViewModelFactory : Function2<Scope, Oooo000_2, ViewModel> {
    override fun invoke(scope: Scope, parameters: Oooo000_2): ViewModel {
        return VestColorfulRingtoneListViewModel(
            scope.OooO0OO(null, Application::class, null),
            scope.OooO0OO(null, SavedStateHandle::class, null),
            scope.OooO0OO(null, RingApiBundle::class, null)
        )
    }
}
