/*
 * Shows a video list as a two-column grid whose adapter, flowAdapter, wraps mAdapter and can mix
 * ad items in among the videos, depending on FlowAdEnabledProvider. The recycler view is bound to
 * flowAdapter, so click and span calculations convert its positions back to data indices with
 * getDataPosition. Items are laid out by setupSpanSizeLookup, and a 10 dp spacing decoration is
 * added once the view exists. A click opens VestVideoDetailActivity with the data index, the
 * ViewModel's page total and its list id.
 */
package com.oblalio.free.module.video

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.arch.list.adapter.BaseViewHolder
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.arch.list.loadmore.LoadMoreType
import com.welsalia.base.widget.GridSpacingItemDecoration
import com.welsalia.common.util.ConfigUtil
import com.welsalia.modulecommon.base.AdFlowAdapter
import com.oblalio.free.R
import com.oblalio.free.data.bean.video.VideoBean
import com.oblalio.free.databinding.FragmentVestVideoPagerBinding
import com.obtanix.watchfreeskits.module.base.MYBaseListFragment
import com.oblalio.free.util.CommonAdapterItemCallbackWithData
import util.DensityUtils
import logging.AppLogger
import org.koin.androidx.viewmodel.ext.android.stateViewModel
import org.koin.core.context.GlobalContext

class VestVideoListFragment : MYBaseListFragment<FragmentVestVideoPagerBinding, VestVideoListViewModel, VideoBean>() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Koin seeds the SavedStateHandle with the fragment arguments, which is how the ViewModel
     * reads "id" and "pageTotal".
     */
    override val viewModel by stateViewModel<VestVideoListViewModel>(state = {
        requireArguments()
    })

    // Flow ads are shown only when ads are not suppressed and the remote switch is on
    private object FlowAdEnabledProvider : Function0<Boolean> {
        // Checked on each call, so the result follows the current ad-free state and config value.
        override fun invoke(): Boolean {
            return if (!ConfigUtil.isAdFree()) {
                ConfigUtil.getBoolean("is_show_flow_ad_on_video_list")
            } else {
                false
            }
        }
    }

    val mAdapter: CommonAdapter<VideoBean> =
        object : CommonAdapter<VideoBean>(
            variableId = 5,
            diffCallback = CommonAdapterItemCallbackWithData<VideoBean>(),
            onItemClickListener = this
        ) {
            override fun getLayoutId(viewType: Int): Int {
                return R.layout.item_video
            }
        }

    /**
     * This wrapper, not mAdapter, is what the recycler view displays.
     */
    val flowAdapter: AdFlowAdapter<VideoBean, BaseViewHolder<ViewDataBinding>> =
        AdFlowAdapter(4, mAdapter, FlowAdEnabledProvider)

    override fun onItemClick(
        itemView: View,
        view: View,
        item: VideoBean,
        position: Int
    ) {
        // Any exception from building the launch, including a null page total hitting the !!, is
        // logged and the click does nothing.
        try {
            VestVideoDetailActivity.launch(
                fragmentOrActivity = this,
                position = flowAdapter.getDataPosition(position),
                viewModel.pageTotal.value!!,
                viewModel.listId
            )
        } catch (e: Exception) {
            AppLogger.e("error.msg==>>${e.message}")
        }
    }

    override fun getLoadMoreType(): LoadMoreType = LoadMoreType.NONE

    override fun onViewCreated2(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated2(view, savedInstanceState)

        // Replaces the adapter with the ad-aware wrapper; this must run after the super call.
        getRecyclerView().adapter = flowAdapter
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager = GridLayoutManager(requireContext(), 2)

    override fun createAdapter(): CommonAdapter<VideoBean> = mAdapter

    override fun setupSpanSizeLookup(layoutManager: GridLayoutManager) {
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // With spanCount 2: an ad item spans 2, data index 3 of 10 videos spans 1, and any
            // position mapping to index 10 or beyond spans the full row.
            override fun getSpanSize(position: Int): Int {
                try {
                    // 3456 is the view type of an ad item
                    val isAdItem = flowAdapter.getItemViewType(position) == 3456
                    return if (isAdItem) layoutManager.spanCount else {
                        if (flowAdapter.getDataPosition(position) < viewModel.dataList.size) 1 else layoutManager.spanCount
                    }
                } catch (e: Exception) {
                    return 0
                }
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        mViewBinding.recyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                2,
                DensityUtils.dpToPx(GlobalContext.get().get<Context>(), 10),
                true
            )
        )
    }
}
