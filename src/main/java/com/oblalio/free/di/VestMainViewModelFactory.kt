package com.oblalio.free.di

import android.app.Application
import androidx.lifecycle.ViewModel
import com.oblalio.free.module.main.VestMainViewModel
import kotlin.jvm.functions.Function2
import o00oOo0O.Oooo000_2
import org.koin.core.scope.Scope

/**
 * Each call returns a fresh VestMainViewModel. The one dependency, Application, is taken from the
 * Koin scope passed in.
 */
class VestMainViewModelFactory : Function2<Scope, Oooo000_2, ViewModel> {
    override fun invoke(scope: Scope, parameters: Oooo000_2): ViewModel {
        return VestMainViewModel(scope.OooO0OO(null, Application::class, null))
    }
}
