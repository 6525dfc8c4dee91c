/*
 * Topic screen fragment that binds itself and its view model into the layout and opens a web page
 * when a video item is clicked. Pull to refresh resets the page to 0, and load-more increments it.
 * Both then call loadVideoList, which reads that page. When the video list LiveData changes, an
 * observer stops the refresh and load-more indicators.
 */
package com.ralveza.ast.ui

import android.os.Bundle
import android.view.View
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.common.module.web.WebPageFragment
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.ralveza.ast.data.bean.VideoRes
import com.ralveza.ast.databinding.AstFragmentTopicBinding
import app.listener.OnItemClickCallback
import org.koin.androidx.viewmodel.ext.android.viewModel

class AstTopicFragment : BaseVMFragment<AstFragmentTopicBinding, AstTopicViewModel>(),
    OnItemClickCallback<VideoRes> {

    /** Click handler for topic entries, which are plain maps. */
    val itemClickListener = AstTopicItemClickListener(this)

    override val viewModel: AstTopicViewModel by viewModel()

    override fun onItemClick(itemView: View, view: View, item: VideoRes, position: Int) {
        WebPageFragment.start(this, item.url, item.name, 120)
    }

    override fun isTopBarVisible(): Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewBinding.setVm(viewModel)
        mViewBinding.setPage(this)
        mViewBinding.setLifecycleOwner(viewLifecycleOwner)
        mViewBinding.refreshRecommendItem.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            // Load more: advance to the next page
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The view model seeds the page with 0, so the !! holds. For example, page 2
                // becomes 3 before loadVideoList reads it.
                viewModel.pageLiveData.value = viewModel.pageLiveData.value!! + 1
                viewModel.loadVideoList()
            }

            // Refresh: restart from the first page
            override fun onRefresh(refreshLayout: RefreshLayout) {
                viewModel.pageLiveData.value = 0
                viewModel.loadVideoList()
            }
        })
        // Both indicators are stopped on any list change, because the observer ignores the value
        // and cannot tell a refresh from a load-more.
        viewModel.videoListLiveData.observe(viewLifecycleOwner, AstTopicObserver {
            mViewBinding.refreshRecommendItem.finishRefresh()
            mViewBinding.refreshRecommendItem.finishLoadMore()
        })
    }
}
