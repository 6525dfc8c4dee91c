/*
 * Lets a fragment declare its view model lazily, so the Koin lookup runs on first access rather
 * than when the fragment is built.
 */
package com.ralveza.ast

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getStateViewModel

/** A Koin view model of this screen whose saved state starts as the host activity's intent extras. */
inline fun <reified T : ViewModel> Fragment.activityIntentViewModel(): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) {
    // The fragment is both the store owner and the saved-state owner. The lazy has no lock, and
    // requireActivity throws if it is first read while the fragment is detached.
    getStateViewModel(null, T::class, { requireActivity().intent.extras ?: bundleOf() }, { ViewModelOwner(this, this) }, null)
}
