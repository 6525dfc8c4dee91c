/*
 * A ranked list screen, implemented as a fragment, pages through AstMovieRankViewModel by changing
 * pageData and then calling loadMovieRankPage. Pull-to-refresh resets the page to 0, and load-more
 * advances it by one. Each new value of dataList stops both the refresh and the load-more
 * indicators. The fragment is bound as the layout's page and also acts as the OnItemClickCallback
 * that opens a details screen for a tapped item.
 */
package com.ralveza.ast.ui

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.util.ActivityStarter
import com.welsalia.modulecommon.base.FragmentAttachActivity
import com.welsalia.modulecommon.util.statusBarColor
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener
import com.ralveza.ast.AstDetailsActivity
import com.ralveza.ast.data.bean.VideoRes
import com.ralveza.ast.databinding.AstActivityShortRankBinding
import app.listener.OnItemClickCallback
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getStateViewModel

class AstShortRankActivity : BaseVMFragment<AstActivityShortRankBinding, AstMovieRankViewModel>(),OnItemClickCallback<Any> {
    // View model created with the hosting activity's intent extras as its saved state
    override val viewModel: AstMovieRankViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getStateViewModel(
            null,
            AstMovieRankViewModel::class,
            { requireActivity().intent.extras ?: bundleOf() },
            { ViewModelOwner(this, this) },
            null
        )
    }
    override fun isImmersive(): Boolean = true
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        statusBarColor(color2)
        mViewBinding.vm = viewModel
        mViewBinding.page = this
        mViewBinding.lifecycleOwner = viewLifecycleOwner
        mViewBinding.refreshRankItem.setOnRefreshLoadMoreListener(object : SimpleMultiListener() {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is advanced before loading, so loadMovieRankPage sees the new value;
                // for example, page 2 becomes 3. The !! means pageData must already hold a value
                // before the first load-more.
                viewModel.pageData.value = viewModel.pageData.value!!.plus(1)
                viewModel.loadMovieRankPage()
            }
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Refresh restarts paging from page 0 before the reload.
                viewModel.pageData.value = 0
                viewModel.loadMovieRankPage()
            }
        })
        // Any emission, from either a refresh or a load-more, ends both indicators, because one
        // listener serves both gestures.
        viewModel.dataList.observe(viewLifecycleOwner) {
            mViewBinding.refreshRankItem.finishRefresh()
            mViewBinding.refreshRankItem.finishLoadMore()
        }

        mViewBinding.ivMovieRankBack.setOnClickListener {
            finish()
        }
    }

    override fun onItemClick(itemView: View, view: View, item: Any, position: Int) {
        // The cast expects every clicked item to be a VideoRes; any other type throws
        // ClassCastException.
        val videoRes = item as VideoRes
        // Opens the details page inside FragmentAttachActivity
        val starter = ActivityStarter(this)
        // The chosen item travels to the details screen under the key "videoRes".
        starter.putExtras("videoRes", videoRes)
        starter.startFragmentByName(AstDetailsActivity::class.java.name, FragmentAttachActivity::class.java, null)
    }
}
