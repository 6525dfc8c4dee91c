/*
 * Loads the cached value for a key and type into a shared ref, then hands it to the cache callback
 * when both the value and the callback exist.
 */
package com.welsalia.base.coroutine.cache

import logging.AppLogger
import java.lang.reflect.Type
import kotlin.jvm.internal.Ref

suspend fun CachedRequestLambda(cache: Ref.ObjectRef<Any?>, key: String, type: Type, request: suspend () -> Any?, cacheCallback: (suspend (Any?) -> Unit)?, netCallback: (suspend (Any?) -> Unit)?): Unit? {
  try {
    cache.element = CoroutineCache.instance.value.get<Any>(key, type)
    // Returns null on a miss or when no callback is given, and Unit after the callback runs or
    // after a logged failure; the ref keeps any loaded value for the caller.
    val element = cache.element ?: return null
    if (cacheCallback == null) return null
    cacheCallback(element)
  } catch (e: Exception) {
    AppLogger.log("cache executeFail, key: $key, type: $type, request: ${request}, cacheCallback: ${cacheCallback}, netCallback: ${netCallback}")
  }
  return Unit
}
