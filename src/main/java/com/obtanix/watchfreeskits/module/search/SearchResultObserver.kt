/*
 * Routes a LiveData change to a host chosen by selectedTab. Tab 0 fills the search result list,
 * tab 2 fills the latest-drama list, and any other tab passes the value to the host, treated as a
 * one-argument function. The host and the value are cast unchecked, so the tab must match the
 * host's real type and the value's shape.
 */
package com.obtanix.watchfreeskits.module.search

import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.bytedance.sdk.djx.model.DJXDrama

class SearchResultObserver(
    private val searchFragment: Any,
    private val selectedTab: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (selectedTab) {
            0 -> {
                // An empty result list still reveals the result panel, with tvSearchEmpty visible
                // in place of rows.
                val searchResults = value as List<DJXDrama>
                ((searchFragment as SearchFragment).mViewBinding.rvResult.adapter as CommonAdapter<DJXDrama>).submitList(
                    searchResults.toMutableList()
                )
                searchFragment.mViewBinding.tvSearchEmpty.isVisible =
                    searchResults.isEmpty()
                searchFragment.viewModel.showResults()
                searchFragment.mViewBinding.llResult.visibility =
                    View.VISIBLE
            }

            2 -> {
                // the latest dramas, shown before any search
                val latest = value as List<DJXDrama>
                ((searchFragment as SearchFragment).mViewBinding.rvLatest.adapter as CommonAdapter<DJXDrama>).submitList(latest.toMutableList())
                searchFragment.mViewBinding.tvLatestEmpty.isVisible = latest.isEmpty()
            }

            else -> {
                searchFragment as Function1<Any?, Unit>
                searchFragment.invoke(value)
            }
        }
    }
}
