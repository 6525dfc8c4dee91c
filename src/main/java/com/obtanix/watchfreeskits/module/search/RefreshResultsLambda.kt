/*
 * Suspending continuation that ignores its Unit argument and reloads the query history through the
 * view model.
 */
package com.obtanix.watchfreeskits.module.search

import kotlinx.coroutines.CoroutineScope

class RefreshResultsLambda(private val viewModel: SearchViewModel) : suspend (CoroutineScope, Unit) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope, result: Unit) {
        viewModel.loadHistory()
    }
}
