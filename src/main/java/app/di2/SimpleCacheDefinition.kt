/*
 * Builds the media3 cache that stores data in a ringtone folder under the external or internal
 * cache, capped by least-recently-used eviction and indexed through the scope's
 * StandaloneDatabaseProvider.
 */
package app.di2

import android.annotation.SuppressLint
import android.content.Context
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import java.io.File
import org.koin.core.scope.Scope

/**
 * SimpleCache
 */
@SuppressLint("UnsafeOptInUsageError")
fun Scope.SimpleCacheDefinition(): SimpleCache {
    val app = get<Context>()
    return SimpleCache(
        File(
            app.externalCacheDir ?: app.cacheDir,
            "ringtone"
        ),
        LeastRecentlyUsedCacheEvictor(1024 * 1024 * 1024),
        get<StandaloneDatabaseProvider>()
    )
}
