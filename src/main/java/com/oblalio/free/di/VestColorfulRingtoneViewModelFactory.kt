/*
 * Koin definition building a VestColorfulRingtoneViewModel from three scope-resolved constructor
 * arguments; the parameters holder is not consulted.
 */
package com.oblalio.free.di

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.oblalio.free.data.source.RingApiBundle
import com.oblalio.free.module.colorfulringtone.VestColorfulRingtoneViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class VestColorfulRingtoneViewModelFactory : Function2<Scope, ParametersHolder, VestColorfulRingtoneViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): VestColorfulRingtoneViewModel {
        // Types are inferred per constructor parameter; if any has no definition, Koin throws
        // while creating the view model.
        return VestColorfulRingtoneViewModel(
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
