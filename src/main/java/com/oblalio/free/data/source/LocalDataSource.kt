package com.oblalio.free.data.source

import gsonext.fromJsonFile
import kotlinx.coroutines.withContext
import o00Oo0o.o000000O_2

// Reads the cached JSON file on the IO dispatcher.
internal suspend inline fun <reified T> JsonCache<T>.load() = withContext(ioDispatcher) {
    // The anonymous subclass keeps T's generic arguments, which erasure would otherwise drop.
    val type = object : o000000O_2<T>() {}.type
    gson.fromJsonFile<T>(cacheFile, type)
}
