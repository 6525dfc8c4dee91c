/*
 * Builds the search screen: it binds the page and its view model to the layout, registers itself
 * as the view model's listener, and sets up three lists. These are a three-column grid of
 * recommended dramas, a two-column grid of search results and a horizontal strip of past queries.
 * Each list shows a LiveData held by the view model and is observed against the view lifecycle.
 * The recommended grid is filled by an SDK request and the history strip by a database load, both
 * started from here.
 */
package com.obtanix.watchfreeskits.module.search

import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.widget.GridSpacingItemDecoration
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.model.DJXDrama
import com.obtanix.watchfreeskits.BR
import com.obtanix.watchfreeskits.R
import com.obtanix.watchfreeskits.data.bean.QueryHistory
import com.obtanix.watchfreeskits.databinding.FragmentSearchBinding
import com.obtanix.watchfreeskits.module.base.MYBaseFragment
import com.obtanix.watchfreeskits.module.collection.CollectionItemClickListener
import com.obtanix.watchfreeskits.module.collection.CollectionListObserver
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.context.GlobalContext
import util.DensityUtils

class SearchFragment : MYBaseFragment<FragmentSearchBinding, SearchViewModel>(),
    SearchViewModel.SearchListener{

    override val viewModel by viewModel<SearchViewModel>()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        mViewBinding.let {
            it.page = this
            it.viewModel = viewModel
            it.lifecycleOwner = this
        }

        // Registering here lets the view model call back into showAd; the field keeps a reference
        // to this fragment until it is replaced.
        viewModel.listener = this

        mViewBinding.rvLatest.let {
            // spacing is converted with the application context held by Koin
            it.addItemDecoration(GridSpacingItemDecoration(3, DensityUtils.dpToPx(GlobalContext.get().get<Context>(), 10)))
            val ctx = requireContext()
            // The span of 3 must match the span count given to the spacing decoration above, or
            // the gaps are computed for the wrong column layout.
            it.layoutManager = GridLayoutManager(ctx, 3)
            it.adapter = object : CommonAdapter<DJXDrama>(
                BR.viewModel,
                diffCallback = ListHelper.getSimpleItemCallback(),
                onItemClickListener = DramaClickListener(this),
            ) {
                override fun getLayoutId(viewType: Int): Int = R.layout.item_drama
            }
        }

        // The observer is bound to this fragment's view lifecycle.
        viewModel.latestDramas.observe(viewLifecycleOwner, SearchResultObserver(this, 2))

        // Requests the first page of six recommended dramas; the callback receives the view model
        // so it can publish what comes back.
        DJXSdk.service().requestAllDramaByRecommend(
            1, 6, SearchDramaCallback(viewModel)
        )

        mViewBinding.rvResult.let {
            it.addItemDecoration(GridSpacingItemDecoration(2, DensityUtils.dpToPx(GlobalContext.get().get<Context>(), 12)))
            val ctx = requireContext()
            // Two columns, paired with the decoration's span of 2 and its 12 dp gap; change both
            // together.
            it.layoutManager = GridLayoutManager(ctx, 2)
            it.adapter = object : CommonAdapter<DJXDrama>(
                BR.viewModel,
                diffCallback = ListHelper.getSimpleItemCallback(),
                onItemClickListener = DramaClickListener(this),
            ) {
                override fun getLayoutId(viewType: Int): Int = R.layout.item_drama
            }
        }

        viewModel.resultDramas.observe(viewLifecycleOwner, SearchResultObserver(this, 0))

        mViewBinding.rvHistory.let {
            // A horizontal strip with no spacing decoration, unlike the two grids.
            it.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            it.adapter = object : CommonAdapter<QueryHistory>(
                BR.item,
                diffCallback = ListHelper.getSimpleItemCallback(),
                onItemClickListener = CollectionItemClickListener(this, 1),
            ) {
                override fun getLayoutId(viewType: Int): Int = R.layout.item_search_result
            }
        }

        viewModel.historyList.observe(viewLifecycleOwner, CollectionListObserver(this, 1))

        // The history list is posted later from a background thread, so the observer registered
        // above receives it after this method returns.
        viewModel.loadHistory()

        // The follow-up block is empty, so nothing on this screen waits for the ad.
        runWithAd("inters_ad_search") {}
    }

    override fun showAd() {
        // Uses a different ad key from the one used on entry; this runs only when the view model
        // calls its listener.
        runWithAd("inters_ad_search_result") {}
    }

    /**
     * The getter returns false on every read, whatever state the screen is in.
     */
    val isAdAllowed: Boolean
        get() = false
}
