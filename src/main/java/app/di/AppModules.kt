package app.di

import android.app.Application
import app.definition.BeanDefinition
import app.injection.DefinitionRegistry
import app.util2.ApmUtils
import app.viewmodel.ViewModelDefinitions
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
import org.koin.core.definition.Kind

/**
 * 应用模块定义
 * 定义应用的 ViewModel 依赖注入模块
 */

// ViewModel 模块：每个 ViewModel 以工厂方式注册到模块，并标记为 ViewModel 定义
val viewModelModule = ApmUtils.createModule {

    // Every ViewModel below is declared the same way: root scope, no qualifier, Kind.Factory, no
    // secondary types and makeOptions(false). Kind.Factory means the lambda runs on each lookup,
    // so each request builds a new ViewModel rather than sharing one. Each constructor gets its
    // single argument from the same call passing Application::class.
    val icpDramaDefinition = BeanDefinition(
        rootScopeQualifier,
        IcpDramaViewModel::class,
        null,
        { IcpDramaViewModel(OooO0OO(null, Application::class, null)) },
        Kind.Factory,
        emptyList(),
        makeOptions(false)
    )
    // The definition is added to this module's definitions first and only then marked, so the
    // marked object is the one the module holds.
    DefinitionRegistry.addDefinition(definitions, icpDramaDefinition)
    // A new ViewModel needs all three steps in this order: build the definition, add it, then mark
    // it.
    ViewModelDefinitions.markAsViewModel(icpDramaDefinition)

    val historyDefinition = BeanDefinition(
        rootScopeQualifier,
        HistoryViewModel::class,
        null,
        { HistoryViewModel(OooO0OO(null, Application::class, null)) },
        Kind.Factory,
        emptyList(),
        makeOptions(false)
    )
    DefinitionRegistry.addDefinition(definitions, historyDefinition)
    ViewModelDefinitions.markAsViewModel(historyDefinition)

    val searchDefinition = BeanDefinition(
        rootScopeQualifier,
        SearchViewModel::class,
        null,
        { SearchViewModel(OooO0OO(null, Application::class, null)) },
        Kind.Factory,
        emptyList(),
        makeOptions(false)
    )
    DefinitionRegistry.addDefinition(definitions, searchDefinition)
    ViewModelDefinitions.markAsViewModel(searchDefinition)

    val categoryListDefinition = BeanDefinition(
        rootScopeQualifier,
        CategoryListViewModel::class,
        null,
        { CategoryListViewModel(OooO0OO(null, Application::class, null)) },
        Kind.Factory,
        emptyList(),
        makeOptions(false)
    )
    DefinitionRegistry.addDefinition(definitions, categoryListDefinition)
    ViewModelDefinitions.markAsViewModel(categoryListDefinition)

    val theaterDefinition = BeanDefinition(
        rootScopeQualifier,
        TheaterViewModel::class,
        null,
        { TheaterViewModel(OooO0OO(null, Application::class, null)) },
        Kind.Factory,
        emptyList(),
        makeOptions(false)
    )
    DefinitionRegistry.addDefinition(definitions, theaterDefinition)
    ViewModelDefinitions.markAsViewModel(theaterDefinition)

    val dramaDetailDefinition = BeanDefinition(
        rootScopeQualifier,
        DramaDetailViewModel::class,
        null,
        { DramaDetailViewModel(OooO0OO(null, Application::class, null)) },
        Kind.Factory,
        emptyList(),
        makeOptions(false)
    )
    DefinitionRegistry.addDefinition(definitions, dramaDetailDefinition)
    ViewModelDefinitions.markAsViewModel(dramaDetailDefinition)

    val dramaDefinition = BeanDefinition(
        rootScopeQualifier,
        DramaViewModel::class,
        null,
        { DramaViewModel(OooO0OO(null, Application::class, null)) },
        Kind.Factory,
        emptyList(),
        makeOptions(false)
    )
    DefinitionRegistry.addDefinition(definitions, dramaDefinition)
    ViewModelDefinitions.markAsViewModel(dramaDefinition)

    val collectionDefinition = BeanDefinition(
        rootScopeQualifier,
        CollectionViewModel::class,
        null,
        { CollectionViewModel(OooO0OO(null, Application::class, null)) },
        Kind.Factory,
        emptyList(),
        makeOptions(false)
    )
    DefinitionRegistry.addDefinition(definitions, collectionDefinition)
    ViewModelDefinitions.markAsViewModel(collectionDefinition)

    val homeDefinition = BeanDefinition(
        rootScopeQualifier,
        HomeViewModel::class,
        null,
        { HomeViewModel(OooO0OO(null, Application::class, null)) },
        Kind.Factory,
        emptyList(),
        makeOptions(false)
    )
    DefinitionRegistry.addDefinition(definitions, homeDefinition)
    ViewModelDefinitions.markAsViewModel(homeDefinition)

    val mainDefinition = BeanDefinition(
        rootScopeQualifier,
        MainViewModel::class,
        null,
        { MainViewModel(OooO0OO(null, Application::class, null)) },
        Kind.Factory,
        emptyList(),
        makeOptions(false)
    )
    DefinitionRegistry.addDefinition(definitions, mainDefinition)
    ViewModelDefinitions.markAsViewModel(mainDefinition)

    val mineDefinition = BeanDefinition(
        rootScopeQualifier,
        MineViewModel::class,
        null,
        { MineViewModel(OooO0OO(null, Application::class, null)) },
        Kind.Factory,
        emptyList(),
        makeOptions(false)
    )
    DefinitionRegistry.addDefinition(definitions, mineDefinition)
    ViewModelDefinitions.markAsViewModel(mineDefinition)

}

// 空模块
val emptyModule = ApmUtils.createModule { }
