/*
 * Supplies Koin with a PlayViewModel whose single constructor argument comes from the scope.
 */
package com.oblalio.free.di

import android.app.Application
import com.oblalio.free.module.home.new_file.PlayViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PlayViewModelFactory : Function2<Scope, ParametersHolder, PlayViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PlayViewModel {
        // The requested type is inferred from the constructor signature, not passed explicitly.
        return PlayViewModel(scope.get())
    }
}
