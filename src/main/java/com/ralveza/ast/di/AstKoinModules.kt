package com.ralveza.ast.di

import com.ralveza.ast.AstClazzViewModel
import com.ralveza.ast.AstCommunityViewModel
import com.ralveza.ast.AstDetailsViewModel
import com.ralveza.ast.AstPushViewModel
import com.ralveza.ast.ui.AstCategoryViewModel
import com.ralveza.ast.ui.AstHomeViewModel
import com.ralveza.ast.ui.AstMovieRankViewModel
import com.ralveza.ast.ui.AstSearchViewModel
import com.ralveza.ast.ui.AstTopicViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

object AstKoinModules {

    /**
     * Singles are shared app-wide, and each get() below fills a constructor parameter by its type
     * from them.
     */
    val astModule = module {
        single { AstApiProvider.instance }
        single { RoomDatabaseProvider.instance }
        single { AppDatabaseDaoProvider.instance }


        // viewModel entries give one instance per owning screen, kept across configuration
        // changes.
        viewModel { AstHomeViewModel(get(), get()) }

        viewModel { AstClazzViewModel(get()) }

        viewModel { AstPushViewModel(get()) }

        viewModel { AstDetailsViewModel(get()) }

        viewModel { AstCommunityViewModel(get()) }

        viewModel { AstSearchViewModel(get(), get()) }

        viewModel { AstCategoryViewModel(get()) }

        viewModel { AstMovieRankViewModel(get()) }

        viewModel { AstTopicViewModel(get()) }
    }
}
