/*
 * Opens the disk store for the cache in a "network" folder and returns it. It first rejects
 * non-positive limits. It then reuses the existing journal if that journal reads cleanly.
 * Otherwise it deletes the store and rebuilds one with an empty journal.
 */
package com.welsalia.base.coroutine.cache

import android.app.Application
import org.koin.java.KoinJavaComponent
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.io.IOException

class DiskCacheOpener(private val cacheVersion: Int, private val valueCount: Int, private val maxSize: Long) : () -> Any? {
  override fun invoke(): Any? {
    val application = KoinJavaComponent.inject<Application>(Application::class.java).value
    // externalCacheDir is null when external storage is unavailable, so the internal cache
    // directory is used instead.
    val cacheDirectory = File(application.externalCacheDir ?: application.cacheDir, "network")
    if (maxSize <= 0L) {
      throw IllegalArgumentException("maxSize <= 0")
    }
    if (valueCount <= 0) {
      throw IllegalArgumentException("valueCount <= 0")
    }
    var store = DiskLruStore(cacheDirectory, cacheVersion, valueCount, maxSize)
    val journalFile = store.journalFile
    // Reuse an existing journal; a damaged one wipes the cache
    if (journalFile.exists()) {
      try {
        store.readJournal()
        store.processJournal()
        // Append mode keeps the journal's existing lines, and new operations follow them.
        store.journalWriter = BufferedWriter(FileWriter(journalFile, true), 8192)
        return store
      } catch (e: IOException) {
        // After deletion, control falls through to recreate the directory and start a fresh store
        // with a new journal.
        store.delete()
      }
    }
    cacheDirectory.mkdirs()
    store = DiskLruStore(cacheDirectory, cacheVersion, valueCount, maxSize)
    store.rebuildJournal()
    return store
  }
}
