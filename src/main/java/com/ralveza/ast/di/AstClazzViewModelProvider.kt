/*
 * Koin definition creating AstClazzViewModel from the scope's Application, SavedStateHandle and
 * AstApi.
 */
package com.ralveza.ast.di

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import api.AstApi
import com.ralveza.ast.AstClazzViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

class AstClazzViewModelProvider : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ViewModel {
        // All three must be resolvable in this scope, or Koin throws a resolution error.
        return AstClazzViewModel(p1.get<Application>(), p1.get<SavedStateHandle>(),p1.get<AstApi>())
    }
}
