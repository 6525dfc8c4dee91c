package com.ralveza.ast.ui

import android.os.Bundle
import android.view.View
import androidx.activity.result.OooO0OO_2
import androidx.core.os.bundleOf
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.util.ActivityStarter
import com.welsalia.modulecommon.base.FragmentAttachActivity
import com.welsalia.modulecommon.util.statusBarColor
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.ralveza.ast.AstDetailsActivity
import com.ralveza.ast.data.bean.VideoRes
import com.ralveza.ast.databinding.AstActivityShortRankBinding
import app.listener.OnItemClickCallback
import org.koin.androidx.viewmodel.ext.android.OooO0O0_2
import refresh.RefreshInternal
import refreshlistener.SimpleMultiListener
import viewmodel.ViewModelStoreProvider

class AstShortRankActivity : BaseVMFragment<AstActivityShortRankBinding, AstMovieRankViewModel>(),OnItemClickCallback {
    // View model created with the hosting activity's intent extras as its saved state
    override val viewModel: AstMovieRankViewModel by lazy(LazyThreadSafetyMode.NONE) {
        OooO0O0_2.OooO00o(
            this,
            null,
            { requireActivity().intent.extras ?: bundleOf() },
            { ViewModelStoreProvider(viewModelStore, this) },
            AstMovieRankViewModel::class,
            null
        )
    }
    override fun isStatusBarPaddingEnabled(): Boolean = false
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        statusBarColor(color2)
        binding.vm = viewModel
        binding.page = this
        // Bound LiveData follows the view's lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.refreshRankItem.OooOOoo(object : SimpleMultiListener() {
            override fun onLoadMore(refreshLayout: RefreshInternal) {
                // Load more advances the page by one before loading. A null page value throws
                // here.
                viewModel.pageData.value = viewModel.pageData.value!!.plus(1)
                viewModel.loadMovieRankPage()
            }
            override fun onRefresh(refreshLayout: SmartRefreshLayout) {
                // Refresh restarts from page 0, so the first load more after it requests page 1.
                viewModel.pageData.value = 0
                viewModel.loadMovieRankPage()
            }
        })
        // Runs on every dataList change, whether refresh or load more triggered it, and calls both
        // layout methods each time.
        viewModel.dataList.observe(viewLifecycleOwner) {
            binding.refreshRankItem.OooOO0()
            binding.refreshRankItem.OooO0oo()
        }

        binding.ivMovieRankBack.setOnClickListener {
            finish()
        }
    }

    override fun onItemClick(itemView: View, view: View, item: Any, position: Int) {
        // An item of any other type throws ClassCastException here.
        val videoRes = item as VideoRes
        // Opens the details page inside FragmentAttachActivity
        OooO0OO_2.OooO0O0(
            ActivityStarter(this),
            arrayOf<Any>("videoRes", videoRes),
            AstDetailsActivity::class.java,
            "T::class.java.name",
            FragmentAttachActivity::class.java,
            null
        )
    }
}
