/*
 * Supplies Koin with a WorksViewModel built from one dependency resolved in the scope.
 */
package com.oblalio.free.di

import android.app.Application
import com.oblalio.free.module.waterclean.works.WorksViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class WorksViewModelFactory : Function2<Scope, ParametersHolder, WorksViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): WorksViewModel {
        // The argument's type is inferred from the constructor; parameters are ignored.
        return WorksViewModel(scope.get())
    }
}
