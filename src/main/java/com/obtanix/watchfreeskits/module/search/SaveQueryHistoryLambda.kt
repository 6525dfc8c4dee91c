/*
 * Suspending block that records a search query in the history, reusing the id of an existing entry
 * for the same text and stamping it with the current time.
 */
package com.obtanix.watchfreeskits.module.search

import com.obtanix.watchfreeskits.data.bean.QueryHistory
import kotlinx.coroutines.CoroutineScope

class SaveQueryHistoryLambda(private val viewModel: SearchViewModel, private val query: String) :
    suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // For example, an id of 7 gives QueryHistory(7, query, now), while 0 or less gives id 0L.
        val targetId = viewModel.queryHistoryDao.findIdByQuery(query)
        // An existing entry is replaced under its id, otherwise a new one is added
        if (targetId > 0) {
            viewModel.queryHistoryDao.insert(
                QueryHistory(
                    targetId,
                    query,
                    System.currentTimeMillis()
                )
            )
        } else {
            viewModel.queryHistoryDao.insert(
                QueryHistory(
                    0L,
                    query,
                    System.currentTimeMillis()
                )
            )
        }
    }
}
