/*
 * Declares a single Koin module that registers three shared singletons and nine view model
 * definitions for the ast screens. Each view model entry creates a fresh provider object, calls it
 * with the Koin scope and the definition parameters, and casts the result to the concrete view
 * model type.
 */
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
     * Singles are shared app-wide. Each view model comes from its provider, which takes the
     * Application, the screen's SavedStateHandle and the singles it needs from the scope.
     */
    val astModule = module {
        // Singles are built on first resolution, so the parameters passed then are used for the
        // rest of the module's life.
        single { AstApiProvider(this, it) }
        single { RoomDatabaseProvider(this, it) }
        single { AppDatabaseDaoProvider(this, it) }


        // The as cast throws ClassCastException at resolution if the provider returns another
        // type.
        viewModel { AstHomeViewModelProvider()(this, it) as AstHomeViewModel }

        viewModel { AstClazzViewModelProvider()(this, it) as AstClazzViewModel }

        viewModel { AstPushViewModelProvider()(this, it) as AstPushViewModel }

        viewModel { AstDetailsViewModelProvider()(this, it) as AstDetailsViewModel }

        viewModel { AstCommunityViewModelProvider()(this, it) as AstCommunityViewModel }

        viewModel { AstSearchViewModelProvider()(this, it) as AstSearchViewModel }

        viewModel { AstCategoryViewModelProvider()(this, it) as AstCategoryViewModel }

        viewModel { AstMovieRankViewModelProvider()(this, it) as AstMovieRankViewModel }

        viewModel { AstTopicViewModelProvider()(this, it) as AstTopicViewModel }
    }
}
