package com.oblalio.free.di

import android.app.Application
import androidx.lifecycle.ViewModel
import com.oblalio.free.data.source.RingApiBundle
import com.oblalio.free.module.home.VestRankViewModel
import kotlin.jvm.functions.Function2
import o00oOo0O.Oooo000_2
import org.koin.core.scope.Scope

/**
 * Builds a fresh VestRankViewModel per call. It takes Application and RingApiBundle but, unlike
 * VestRankDetailViewModel, no SavedStateHandle.
 */
class VestRankViewModelFactory : Function2<Scope, Oooo000_2, ViewModel> {
    override fun invoke(scope: Scope, parameters: Oooo000_2): ViewModel {
        return VestRankViewModel(
            scope.OooO0OO(null, Application::class, null),
            scope.OooO0OO(null, RingApiBundle::class, null)
        )
    }
}
