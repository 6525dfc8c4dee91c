/*
 * Picks the external cache folder, or the internal cache when external storage is unavailable.
 */
package app.di2

import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope
import java.io.File

fun Scope.CacheDirDefinition(): File {
    val context = androidContext()
    return context.externalCacheDir ?: context.cacheDir
}
