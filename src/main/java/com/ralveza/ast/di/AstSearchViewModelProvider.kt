/*
 * Koin definition building AstSearchViewModel, the only one here that also needs the search
 * history DAO.
 */
package com.ralveza.ast.di

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import api.AstApi
import com.ralveza.ast.ui.AstSearchViewModel
import app.dao2.SearchHistoryDao
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

class AstSearchViewModelProvider : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ViewModel {
        // The DAO resolves through AppDatabase, so the Room database is opened when this ViewModel
        // is first built.
        return AstSearchViewModel(p1.get<Application>(), p1.get<SavedStateHandle>(),p1.get<SearchHistoryDao>(),p1.get<AstApi>())
    }
}
