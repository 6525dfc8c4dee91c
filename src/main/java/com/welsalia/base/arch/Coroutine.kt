/*
 * Lets a view model start work and attach result and error handlers afterwards, through chained
 * onSuccess and onError calls. The launch runs on the main thread and only the block moves to
 * context, so both handlers run on the main thread.
 */
package com.welsalia.base.arch

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.AppLogger
import kotlin.coroutines.CoroutineContext

/**
 * A view model's coroutine: block runs on context, then onSuccess gets its result, or onError its
 * failure, in the starting scope. A failure without an onError handler is logged.
 */
class Coroutine<T>(scope: CoroutineScope, context: CoroutineContext, block: suspend CoroutineScope.() -> T) {
    private var success: (suspend CoroutineScope.(T) -> Unit)? = null
    private var error: (suspend CoroutineScope.(Throwable) -> Unit)? = null

    init {
        // Dispatched, not immediate: a block that finishes at once must still find the callbacks
        // set after the constructor.
        scope.launch(Dispatchers.Main) {
            val result = try {
                withContext(context, block)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                // The error is logged only when no error handler is set.
                error?.invoke(this, e) ?: AppLogger.logError(e)
                return@launch
            }
            success?.invoke(this, result)
        }
    }

    fun onSuccess(block: suspend CoroutineScope.(T) -> Unit): Coroutine<T> = apply { success = block }

    fun onError(block: suspend CoroutineScope.(Throwable) -> Unit): Coroutine<T> = apply { error = block }
}
