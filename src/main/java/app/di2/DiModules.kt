package app.di2

import com.oblalio.free.di.GuidePageViewModelFactory
import com.oblalio.free.di.VestMainViewModelFactory
import org.koin.androidx.viewmodel.dsl.viewModel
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
        viewModel(definition = GuidePageViewModelFactory())
        viewModel(definition = VestMainViewModelFactory())
    }
}
