/*
 * A two-tier JSON cache. put serializes a value with the Moshi adapter for its type, then stores
 * the string in an in-memory LRU and in a disk LRU store under the URL-encoded key. get checks
 * memory first, falls back to disk, and parses whichever string it finds back into the requested
 * type. A disk hit is not copied back into memory. Both tiers are created lazily on first use, and
 * one shared instance is exposed through the companion.
 */
package com.welsalia.base.coroutine.cache

import com.squareup.moshi.Moshi
import org.koin.java.KoinJavaComponent
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStream
import java.io.OutputStreamWriter
import java.io.UnsupportedEncodingException
import java.lang.reflect.Type
import java.net.URLEncoder
import java.nio.charset.Charset

class CoroutineCache {
  /**
   * 10 * 1024 * 1024 gives 10,485,760; the Int product widens to Long through the last operand,
   * and this one value is the size limit for both tiers.
   */
  @JvmField val maxSize = 10 * 1024 * 1024.toLong()
  @JvmField val cacheVersion = 1
  @JvmField val valueCount = 1
  @JvmField val diskCache: Lazy<DiskCache> = lazy { DiskCache(cacheVersion, maxSize, valueCount) }
  @JvmField val memoryCache: Lazy<PriceBindingAdapter> = lazy { PriceBindingAdapter(maxSize) }

  @Throws(UnsupportedEncodingException::class)
  fun <T> get(key: String, aType: Type): T? {
    var response: Any? = memoryCache.value.store.lruCache.get(key)
    if (response == null) {
      // The disk tier uses the encoded form, for example "a b/c" becomes "a+b%2Fc"; put encodes
      // the same way, so keys match.
      val encodeKey = URLEncoder.encode(key, "utf-8")
      var snapshot: DiskLruStore.Snapshot? = null
      var inputStream: InputStream? = null
      // Read errors on disk count as a cache miss
      response = try {
        snapshot = diskCache.value.lruCache.value.get(encodeKey)
        // Only the first value slot is read, which matches valueCount 1.
        inputStream = snapshot?.inputStreams?.get(0)
        if (inputStream == null) null else String(inputStream.readBytes(), Charset.defaultCharset())
      } catch (e: IOException) {
        try {
          inputStream?.close()
        } catch (closeError: IOException) {
        }
        null
      } finally {
        // The snapshot is closed whether or not the read succeeded.
        snapshot?.close()
      }
      if (response == null) return null
    }
    // Hits from both tiers are parsed by a Moshi adapter obtained through Koin; malformed JSON
    // makes fromJson throw out of get.
    return KoinJavaComponent.inject<Moshi>(Moshi::class.java).value.adapter<T>(aType).fromJson(response.toString())
  }

  fun put(aValue: Any?, key: String, aType: Type) {
    // Empty keys and null values are ignored, so put never stores them in either tier.
    if (key == "") return
    if (aValue == null) return
    val jsonString = KoinJavaComponent.inject<Moshi>(Moshi::class.java).value.adapter<Any>(aType).toJson(aValue)
    // Memory is written before the disk attempt, so the entry is served from memory even if the
    // disk write fails.
    memoryCache.value.store.lruCache.put(key, jsonString)
    val encodeKey = URLEncoder.encode(key, "utf-8")
    val store = diskCache.value.lruCache.value
    if (store != null) {
      var editor: DiskLruStore.Editor? = null
      var writer: BufferedWriter? = null
      try {
        // A null editor ends put without a disk write; the finally block still runs.
        editor = store.edit(encodeKey) ?: return
        writer = BufferedWriter(OutputStreamWriter(editor.newOutputStream()))
        writer.write(jsonString)
        writer.flush()
        // Commit the entry; an entry whose stream reported errors is dropped again
        if (editor.hasErrors) {
          DiskLruStore.completeEdit(store, editor, false)
          store.remove(editor.entry.key)
        } else {
          DiskLruStore.completeEdit(store, editor, true)
        }
        store.flush()
      } catch (e: IOException) {
        try {
          editor!!.abort()
        } catch (abortError: IOException) {
        }
      } finally {
        try {
          writer?.close()
        } catch (closeError: IOException) {
        }
      }
    }
  }

  companion object {
    /**
     * Lazy construction builds a single instance, so both tiers are set up only once.
     */
    @JvmField
    val instance: Lazy<CoroutineCache> = lazy { CoroutineCache() }
  }
}
