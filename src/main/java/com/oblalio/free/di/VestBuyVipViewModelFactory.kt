package com.oblalio.free.di

import android.app.Application
import androidx.lifecycle.ViewModel
import com.oblalio.free.module.mine.VestBuyVipViewModel
import kotlin.jvm.functions.Function2
import o00oOo0O.Oooo000_2
import org.koin.core.scope.Scope

/**
 * Each call makes a new VestBuyVipViewModel. Application, read from the scope, is the only
 * constructor argument.
 */
class VestBuyVipViewModelFactory : Function2<Scope, Oooo000_2, ViewModel> {
    override fun invoke(scope: Scope, parameters: Oooo000_2): ViewModel {
        return VestBuyVipViewModel(scope.OooO0OO(null, Application::class, null))
    }
}
