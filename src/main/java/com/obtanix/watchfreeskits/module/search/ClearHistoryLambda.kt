/*
 * Suspending block that clears the stored query history through the view model's DAO; its scope
 * argument is unused.
 */
package com.obtanix.watchfreeskits.module.search

import kotlinx.coroutines.CoroutineScope

class ClearHistoryLambda(private val viewModel: SearchViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.queryHistoryDao.clearHistory()
    }
}
