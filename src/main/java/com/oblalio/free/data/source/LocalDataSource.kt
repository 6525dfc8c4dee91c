package com.oblalio.free.data.source

import gsonext.fromJsonFile
import kotlinx.coroutines.withContext
import com.google.gson.reflect.TypeToken

// Reads the cached JSON file on the IO dispatcher.
internal suspend inline fun <reified T> JsonCache<T>.load() = withContext(ioDispatcher) {
    // The anonymous subclass keeps T's generic arguments, which erasure would otherwise drop.
    val type = object : TypeToken<T>() {}.type
    gson.fromJsonFile<T>(cacheFile, type)
}
