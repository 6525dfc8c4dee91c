package app.di2

import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * The ring/video part's Koin modules: its network clients and file cache dir, and its view models
 * (built by the factories in com.oblalio.free.di).
 */
object DiModules {
    /** The dir of the JSON file caches. */
    val fileDirQualifier = named("FILE_DIR")

    val networkModule = module {
        single { GsonDefinition() }
        single { ApiClientDefinition() }
        single { RingApiDefinition() }
        single { RingBackApiDefinition() }
        single { VideoApiDefinition() }
        single { RingCostApiDefinition() }
        single { DownloadApiDefinition() }
        single { RepositoryDefinition() }
        single(fileDirQualifier) { CacheDirDefinition() }
    }

    val viewModelModule = module {
    }
}
