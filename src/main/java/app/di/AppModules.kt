package app.di

import app.util2.ApmUtils
import com.obtanix.watchfreeskits.module.collection.CollectionViewModel
import com.obtanix.watchfreeskits.module.drama.CategoryListViewModel
import com.obtanix.watchfreeskits.module.drama.DramaDetailViewModel
import com.obtanix.watchfreeskits.module.drama.DramaViewModel
import com.obtanix.watchfreeskits.module.drama.IcpDramaViewModel
import com.obtanix.watchfreeskits.module.drama.TheaterViewModel
import com.obtanix.watchfreeskits.module.home.HomeViewModel
import com.obtanix.watchfreeskits.module.main.MainViewModel
import com.obtanix.watchfreeskits.module.mine.HistoryViewModel
import com.obtanix.watchfreeskits.module.mine.MineViewModel
import com.obtanix.watchfreeskits.module.search.SearchViewModel
import org.koin.androidx.viewmodel.dsl.viewModel

/**
 * 应用模块定义
 * 定义应用的 ViewModel 依赖注入模块
 */

object AppModules {
// ViewModel 模块：每个 ViewModel 以工厂方式注册到模块，并标记为 ViewModel 定义
val viewModelModule = ApmUtils.createModule {

    // Every ViewModel is a factory definition: each request builds a new ViewModel, whose one
    // constructor argument is the Application from the root scope.
    viewModel { IcpDramaViewModel(get()) }

    viewModel { HistoryViewModel(get()) }

    viewModel { SearchViewModel(get()) }

    viewModel { CategoryListViewModel(get()) }

    viewModel { TheaterViewModel(get()) }

    viewModel { DramaDetailViewModel(get()) }

    viewModel { DramaViewModel(get()) }

    viewModel { CollectionViewModel(get()) }

    viewModel { HomeViewModel(get()) }

    viewModel { MainViewModel(get()) }

    viewModel { MineViewModel(get()) }

}

// 空模块
val emptyModule = ApmUtils.createModule { }
}
