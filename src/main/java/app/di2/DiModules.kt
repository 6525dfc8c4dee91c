/*
 * Declares two Koin modules for the app to load. networkModule registers singletons: JSON and API
 * clients, a repository, a NetMarker Retrofit service and the cache dir under a qualifier.
 * viewModelModule registers one view model definition per screen, each built by its factory when a
 * screen asks for it. Koin resolves definitions lazily, so a definition's own dependencies, such
 * as the GsonConfigurer the NetMarker client needs, only have to be loaded by the time it is first
 * requested.
 */
package app.di2

import com.oblalio.free.di.CollectListViewModelFactory
import com.oblalio.free.di.CommendListViewModelFactory
import com.oblalio.free.di.GuidePageViewModelFactory
import com.oblalio.free.di.PlayViewModelFactory
import com.oblalio.free.di.RandomListViewModelFactory
import com.oblalio.free.di.VestBuyVipViewModelFactory
import com.oblalio.free.di.VestColorfulRingtoneListViewModelFactory
import com.oblalio.free.di.VestColorfulRingtoneViewModelFactory
import com.oblalio.free.di.VestDownloadViewModelFactory
import com.oblalio.free.di.VestHomeViewModelFactory
import com.oblalio.free.di.VestMainViewModelFactory
import com.oblalio.free.di.VestMineViewModelFactory
import com.oblalio.free.di.VestRankDetailViewModelFactory
import com.oblalio.free.di.VestRankViewModelFactory
import com.oblalio.free.di.VestVideoDetailItemViewModelFactory
import com.oblalio.free.di.VestSearchViewModelFactory
import com.oblalio.free.di.VestVideoDetailViewModelFactory
import com.oblalio.free.di.VestVideoListViewModelFactory
import com.oblalio.free.di.VestVideoSampleCallInViewModelFactory
import com.oblalio.free.di.VestVideoSampleRingtoneViewModelFactory
import com.oblalio.free.di.VestVideoViewModelFactory
import com.oblalio.free.di.WallPaperDetailViewModelFactory
import com.oblalio.free.di.WallPaperListViewModelFactory
import com.oblalio.free.di.WallPaperSquareViewModelFactory
import com.oblalio.free.di.WorksListViewModelFactory
import com.oblalio.free.di.WorksViewModelFactory
import com.oblalio.free.data.net.GsonConfigurer
import com.oblalio.free.data.net.NetMarker
import config.ApiUrls
import network.RetrofitHelper
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * The ring/video part's Koin modules: its network clients and file cache dir, and its view models
 * (built by the factories in com.oblalio.free.di; a factory joins once its view model is in the build).
 */
object DiModules {
    /** The dir of the JSON file caches. */
    val fileDirQualifier = named("FILE_DIR")

    /**
     * Each single is built on its first request, and that one instance is returned for every later
     * get. The NetMarker client reads ApiUrls.baseUrl at that moment, not when the module is
     * declared, and a missing GsonConfigurer definition makes that first get throw.
     */
    val networkModule = module {
        // Each definition is bound to the class it constructs, so a get must ask for that exact
        // class.
        single { GsonDefinition() }
        single { ApiClientDefinition() }
        single { RingApiDefinition() }
        single { RingBackApiDefinition() }
        single { VideoApiDefinition() }
        single { RingCostApiDefinition() }
        single { DownloadApiDefinition() }
        single { RepositoryDefinition() }
        // The works part's own API client (it declares no calls of its own here).
        single<NetMarker> { RetrofitHelper.genRetrofitClient(get<GsonConfigurer>(), ApiUrls.baseUrl).create(NetMarker::class.java) }
        // Bound under fileDirQualifier, so only get(fileDirQualifier) finds it; an unqualified
        // request for CacheDirDefinition does not.
        single(fileDirQualifier) { CacheDirDefinition() }
    }

    /**
     * Koin keeps each view model in the requesting owner's ViewModelStore, so it survives
     * configuration changes and each owner gets its own instance.
     */
    val viewModelModule = module {
        // Each factory object is created once, when this module is built, and is then invoked for
        // every new view model it supplies.
        viewModel(definition = CollectListViewModelFactory())
        viewModel(definition = CommendListViewModelFactory())
        viewModel(definition = GuidePageViewModelFactory())
        viewModel(definition = PlayViewModelFactory())
        viewModel(definition = RandomListViewModelFactory())
        viewModel(definition = VestBuyVipViewModelFactory())
        viewModel(definition = VestColorfulRingtoneListViewModelFactory())
        viewModel(definition = VestColorfulRingtoneViewModelFactory())
        viewModel(definition = VestDownloadViewModelFactory())
        viewModel(definition = VestHomeViewModelFactory())
        viewModel(definition = VestMainViewModelFactory())
        viewModel(definition = VestMineViewModelFactory())
        viewModel(definition = VestRankDetailViewModelFactory())
        viewModel(definition = VestRankViewModelFactory())
        viewModel(definition = VestVideoDetailItemViewModelFactory())
        viewModel(definition = VestSearchViewModelFactory())
        viewModel(definition = VestVideoDetailViewModelFactory())
        viewModel(definition = VestVideoListViewModelFactory())
        viewModel(definition = VestVideoSampleCallInViewModelFactory())
        viewModel(definition = VestVideoSampleRingtoneViewModelFactory())
        viewModel(definition = VestVideoViewModelFactory())
        viewModel(definition = WallPaperDetailViewModelFactory())
        viewModel(definition = WallPaperListViewModelFactory())
        viewModel(definition = WallPaperSquareViewModelFactory())
        viewModel(definition = WorksListViewModelFactory())
        viewModel(definition = WorksViewModelFactory())
    }
}
