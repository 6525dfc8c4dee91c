package com.oblalio.free.di

import android.app.Application
import androidx.lifecycle.ViewModel
import com.oblalio.free.module.waterclean.works.WorksViewModel
import kotlin.jvm.functions.Function2
import o00oOo0O.Oooo000_2
import org.koin.core.scope.Scope

/**
 * Builds a new WorksViewModel on every call. Its only dependency, Application, is read from the
 * scope.
 */
class WorksViewModelFactory : Function2<Scope, Oooo000_2, ViewModel> {
    override fun invoke(scope: Scope, parameters: Oooo000_2): ViewModel {
        return WorksViewModel(scope.OooO0OO(null, Application::class, null))
    }
}
