/*
 * Koin definition supplying the search history DAO.
 */
package com.ralveza.ast.di

import com.ralveza.ast.data.db.AppDatabase
import app.dao2.SearchHistoryDao
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object AppDatabaseDaoProvider : Function2<Scope, ParametersHolder, SearchHistoryDao>{
    override fun invoke(p1: Scope, p2: ParametersHolder): SearchHistoryDao{
        // Needs AppDatabase registered in the same Koin graph, otherwise resolution fails here.
        return p1.get<AppDatabase>().getSearchHistoryDao()
    }
}
