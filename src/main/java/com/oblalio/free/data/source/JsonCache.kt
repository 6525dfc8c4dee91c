/*
 * Holds what is needed to store one value of type T as JSON: a directory, a Gson and a file name.
 * The file name is hashed by Md5FileNameGenerator into the real file. writeCache and load use
 * these fields.
 */
package com.oblalio.free.data.source

import com.google.gson.Gson
import com.kwad.sdk.core.imageloader.cache.disc.naming.Md5FileNameGenerator
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class JsonCache<T>(
    val fileName: String,
    val cacheFileDir: File,
    val gson: Gson
) {

    val cacheFile: File
        get() = File(cacheFileDir, Md5FileNameGenerator().generate(fileName))

    val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
}
