/*
 * Shows wallpapers of one type in a two-column grid that loads more pages automatically. Items
 * come from WallPaperListViewModel through pageAdapter. That adapter is wrapped in an
 * AdFlowAdapter, which can insert flow ads when FlowAdCondition allows them. The wrapper is what
 * the RecyclerView shows, so span sizes are worked out from its positions. Tapping an item opens
 * WallPaperDetailFragment with that item as an extra.
 */
package com.oblalio.free.module.wallpaper.list

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.arch.list.adapter.BaseViewHolder
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.arch.list.loadmore.LoadMoreType
import com.welsalia.base.util.ActivityStarter
import com.welsalia.common.util.ConfigUtil
import com.welsalia.modulecommon.base.AdFlowAdapter
import com.oblalio.free.BR
import com.oblalio.free.R
import com.oblalio.free.data.bean.WallPaperResp
import com.oblalio.free.databinding.FragmentWallPaperListBinding
import com.obtanix.watchfreeskits.module.base.MYBaseListFragment
import com.oblalio.free.module.wallpaper.detail.WallPaperDetailFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class WallPaperListFragment : MYBaseListFragment<FragmentWallPaperListBinding, WallPaperListViewModel, WallPaperResp>() {

    companion object {
        const val VIEW_TYPE_AD = 0x0
    }

    override val viewModel by viewModel<WallPaperListViewModel>(parameters = { parametersOf(arguments) })

    override fun onItemClick(itemView: View, view: View, item: WallPaperResp, position: Int) {
        val resp = item
        val starter = ActivityStarter(this)
        // This key must match the one WallPaperDetailViewModel reads, or the detail screen gets a
        // null URL.
        starter.putExtras("wall_paper_detail", resp)
        starter.startFragment(WallPaperDetailFragment::class.java)
    }

    override fun isTopBarVisible() = false

    override fun getLoadMoreType(): LoadMoreType = LoadMoreType.AUTO

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return GridLayoutManager(context, 2)
    }

    override fun createAdapter(): CommonAdapter<WallPaperResp> {
        return pageAdapter
    }

    /**
     * Declared above adFlowAdapter so it is initialised first; properties initialise in
     * declaration order, and the wrapper would otherwise receive null.
     */
    private val pageAdapter = object : CommonAdapter<WallPaperResp>(
        variableId = BR.viewModel,
        onItemClickListener = this
    ) {
        override fun getLayoutId(viewType: Int): Int = R.layout.item_wall_paper
    }

    private object FlowAdCondition : () -> Boolean {
        override fun invoke(): Boolean {
            // Ad-free users never get flow ads; for everyone else the remote config flag decides.
            return if (ConfigUtil.isAdFree()) {
                false
            } else {
                ConfigUtil.getBoolean("is_show_flow_ad_on_video_list")
            }
        }

    }

    /**
     * This wrapper, not pageAdapter, is attached to the RecyclerView in onActivityCreated.
     */
    private val adFlowAdapter =
        AdFlowAdapter<WallPaperResp, BaseViewHolder<ViewDataBinding>>(
            4,
            pageAdapter,
            FlowAdCondition
        )

    override fun setupSpanSizeLookup(gridLayoutManager: GridLayoutManager) {
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                try {
                    // Any position whose wrapper view type is 3456 takes the whole row.
                    val isAdViewType = adFlowAdapter.getItemViewType(position) == 3456
                    return if (isAdViewType) {
                        gridLayoutManager.spanCount
                    } else {
                        // Converts a wrapper position to a data index. An index past the data,
                        // such as index 10 with 10 items, spans both columns.
                        val index = adFlowAdapter.getDataPosition(position)
                        if (index >= viewModel.dataList.size) {
                            gridLayoutManager.spanCount
                        } else {
                            1
                        }
                    }
                } catch (e: Exception) {
                    // If the lookup throws, the position gets span size 0.
                    return 0
                }
            }

        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        mViewBinding.let {
            it.lifecycleOwner = this
            it.viewModel = viewModel
        }

        val recyclerView = getRecyclerView()

        recyclerView.adapter = adFlowAdapter
    }


}
