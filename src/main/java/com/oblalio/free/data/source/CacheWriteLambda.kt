/*
 * Writes data as JSON to the cache's file with its Gson, replacing any earlier content, and
 * returns silently if the file can't be created.
 */
package com.oblalio.free.data.source

import java.io.FileWriter

internal fun JsonCache<*>.writeCache(data: Any?) {
    val cacheFile = cacheFile
    if (!cacheFile.exists() && !cacheFile.createNewFile()) {
        return
    }

    FileWriter(cacheFile).use {
        gson.toJson(data, it)
    }
}
