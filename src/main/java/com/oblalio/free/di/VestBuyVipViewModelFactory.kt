/*
 * Koin definition producing a VestBuyVipViewModel from one dependency resolved in the scope.
 */
package com.oblalio.free.di

import android.app.Application
import com.oblalio.free.module.mine.VestBuyVipViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class VestBuyVipViewModelFactory : Function2<Scope, ParametersHolder, VestBuyVipViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): VestBuyVipViewModel {
        // No runtime parameters are used; the argument's type comes from the constructor.
        return VestBuyVipViewModel(scope.get())
    }
}
