/*
 * Same shape as RefreshResultsLambda: it discards the Unit argument and calls loadHistory on the
 * view model.
 */
package com.obtanix.watchfreeskits.module.search

import kotlinx.coroutines.CoroutineScope

class ReloadResultsLambda(private val viewModel: SearchViewModel) : suspend (CoroutineScope, Unit) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope, result: Unit) {
        viewModel.loadHistory()
    }
}
