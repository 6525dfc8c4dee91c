package com.ralveza.ast.ui

import android.os.Bundle
import android.view.View
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.common.module.web.WebPageFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.ralveza.ast.data.bean.VideoRes
import com.ralveza.ast.databinding.AstFragmentTopicBinding
import app.listener.OnItemClickCallback
import o00o0Oo.o0OoOo0
import app.listener2.o00_2
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Pages through video results from AstTopicViewModel; tapping a video or a topic entry opens its
 * url in a web page.
 */
class AstTopicFragment : BaseVMFragment<AstFragmentTopicBinding, AstTopicViewModel>(),
    OnItemClickCallback<VideoRes> {

    /** Click handler for topic entries, which are plain maps. */
    val itemClickListener = AstTopicItemClickListener(this)

    private val viewModel: AstTopicViewModel by viewModel()

    override fun onItemClick(itemView: View, view: View, item: VideoRes, position: Int) {
        WebPageFragment.start(this, item.url, item.name, 120)
    }

    override fun isNeedToolbar(): Boolean = false

    override fun getMViewModel(): AstTopicViewModel = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The lifecycle owner is the view's, so data-bound LiveData stops updating once the view
        // is destroyed.
        getMViewBinding().setVm(getMViewModel())
        getMViewBinding().setPage(this)
        getMViewBinding().setLifecycleOwner(viewLifecycleOwner)
        getMViewBinding().refreshRecommendItem.OooOOoo(object : o00_2 {
            // Load more: advance to the next page
            override fun OooO00o(refreshLayout: o0OoOo0) {
                // Page is never null because the saved state defaults it to 0, so a load-more from
                // page 0 requests page 1.
                getMViewModel().pageLiveData.value = getMViewModel().pageLiveData.value!! + 1
                getMViewModel().loadVideoList()
            }

            // Refresh: restart from the first page
            override fun OooO0O0(refreshLayout: SmartRefreshLayout) {
                // Page 0 makes loadVideoList replace the list instead of appending to it.
                getMViewModel().pageLiveData.value = 0
                getMViewModel().loadVideoList()
            }
        })
        // This runs for every list value, including one restored from saved state.
        getMViewModel().videoListLiveData.observe(viewLifecycleOwner, AstTopicObserver {
            getMViewBinding().refreshRecommendItem.OooOO0()
            getMViewBinding().refreshRecommendItem.OooO0oo()
        })
    }
}
