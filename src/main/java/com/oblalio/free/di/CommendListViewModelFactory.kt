package com.oblalio.free.di

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.oblalio.free.data.source.RingApiBundle
import com.oblalio.free.module.home.commend_list.CommendListViewModel
import kotlin.jvm.functions.Function2
import o00oOo0O.Oooo000_2
import org.koin.core.scope.Scope

/**
 * Creates a new CommendListViewModel per call. Application, SavedStateHandle and RingApiBundle all
 * come from the scope, in the constructor's positional order.
 */
class CommendListViewModelFactory : Function2<Scope, Oooo000_2, ViewModel> {
    override fun invoke(scope: Scope, parameters: Oooo000_2): ViewModel {
        return CommendListViewModel(
            scope.OooO0OO(null, Application::class, null),
            scope.OooO0OO(null, SavedStateHandle::class, null),
            scope.OooO0OO(null, RingApiBundle::class, null)
        )
    }
}
