package com.oblalio.free.di

import android.app.Application
import androidx.lifecycle.ViewModel
import com.oblalio.free.module.mine.VestMineViewModel
import kotlin.jvm.functions.Function2
import o00oOo0O.Oooo000_2
import org.koin.core.scope.Scope

/**
 * Each call returns a fresh VestMineViewModel. Application is its only dependency and is taken
 * from the scope passed in.
 */
class VestMineViewModelFactory : Function2<Scope, Oooo000_2, ViewModel> {
    override fun invoke(scope: Scope, parameters: Oooo000_2): ViewModel {
        return VestMineViewModel(scope.OooO0OO(null, Application::class, null))
    }
}
