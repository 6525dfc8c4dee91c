/*
 * Suspend function object that, when run in a coroutine, calls deleteAll on the model's
 * search-history DAO.
 */
package com.ralveza.ast.ui

import kotlinx.coroutines.CoroutineScope

class AstSearchLoadCoroutine(private val model: AstSearchViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        model.searchHistoryDao.deleteAll()
    }
}
