/*
 * Fragment that shows a paged, pull-to-refresh ranked list of videos and opens a details screen
 * for a tapped item. The layout binding gets the view model and this fragment as its click target.
 * Refresh and load-more gestures set the view model's page number and then ask it to load. Every
 * new list it publishes stops both gesture indicators.
 */
package com.ralveza.ast.ui

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.util.ActivityStarter
import com.welsalia.modulecommon.base.FragmentAttachActivity
import com.welsalia.modulecommon.util.ViewUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.ralveza.ast.AstDetailsActivity
import com.ralveza.ast.data.bean.VideoRes
import com.ralveza.ast.databinding.AstActivityMovieRankBinding
import app.listener.OnItemClickCallback
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getStateViewModel

class AstMovieRankActivity : BaseVMFragment<AstActivityMovieRankBinding, AstMovieRankViewModel>(),
    OnItemClickCallback<VideoRes> {
    companion object {
        /**
         * Page number that makes the view model replace the list instead of appending to it.
         */
        const val startPage = 0
    }

    // View model kept in this fragment's store, with the hosting activity's intent extras as state
    override val viewModel: AstMovieRankViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // Extras are read only when the view model is first created; without them an empty bundle
        // is used, so the view model's "id" is null.
        val state = { requireActivity().intent.extras }
        val owner = { ViewModelOwner(this, this) }
        getStateViewModel(null, AstMovieRankViewModel::class, { state() ?: bundleOf() }, owner, null)
    }

    override fun isTopBarVisible(): Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewUtil.setup(this, setupOption)

        mViewBinding.vm = viewModel
        mViewBinding.page = this
        mViewBinding.lifecycleOwner = viewLifecycleOwner
        mViewBinding.refreshRankItem.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Advances the page before loading, so page 2 becomes 3 and the next ten results
                // are appended to the list.
                viewModel.pageData.value = viewModel.pageData.value!! + 1
                viewModel.loadMovieRankPage()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resets to page 0 so the load replaces the whole list.
                viewModel.pageData.value = startPage
                viewModel.loadMovieRankPage()
            }

        })
        // Each new list, whether replaced or appended, ends whichever gesture is running.
        viewModel.dataList.observe(viewLifecycleOwner) {
            mViewBinding.refreshRankItem.finishRefresh()
            mViewBinding.refreshRankItem.finishLoadMore()
        }
        mViewBinding.ivMovieRankBack.setOnClickListener(AstShortRankBackListener(this))
    }

    override fun onItemClick(itemView: View, view: View, item: VideoRes, position: Int) {
        val activityStarter: ActivityStarter = ActivityStarter(this)
        // extras as alternating key and value
        activityStarter.putExtras("videoRes", item)
        // Opens the details fragment inside a FragmentAttachActivity, carrying the tapped item as
        // the "videoRes" extra.
        activityStarter.startFragmentByName(AstDetailsActivity::class.java.name, FragmentAttachActivity::class.java, null)
    }
}
