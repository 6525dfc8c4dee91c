/*
 * Koin module of storage dependencies: a media database provider, a qualified video cache and
 * download folder, and preferences built anew on each request.
 */
package app.di2

import androidx.media3.common.util.UnstableApi
import androidx.media3.database.StandaloneDatabaseProvider
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * 缓存配置
 */
object CacheConfig {
    val videoCacheDir = named("VIDEO_CACHE_DIR")
    val videoDownloadDir = named("VIDEO_DOWNLOAD_DIR")

    @UnstableApi
    val cacheModule = module {
        single {
            StandaloneDatabaseProvider(get())
        }
        // Kept as a single because media3 allows only one SimpleCache per folder.
        single(videoCacheDir) {
            SimpleCacheDefinition()
        }
        single(videoDownloadDir) {
            DownloadDirDefinition()
        }
        factory {
            PreferencesDefinition()
        }
    }
}
