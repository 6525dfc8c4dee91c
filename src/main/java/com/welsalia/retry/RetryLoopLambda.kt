/*
 * Loops forever in a suspend call: waits retryGap milliseconds, then processes the retry queue
 * once, logging success or the error.
 */
package com.welsalia.retry

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import logging.AppLogger

class RetryLoopLambda(private val retryGap: Long) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (true) {
            delay(retryGap)
            try {
                RetryManager.processRetryQueue()
                AppLogger.logger.log("retry success")
            } catch (e: Throwable) {
                AppLogger.logger.log("retry fail: $e")
            }
        }
    }
}
