package com.ralveza.ast.ui

import android.os.Bundle
import android.view.View
import androidx.activity.result.OooO0OO_2
import androidx.core.os.bundleOf
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.util.ActivityStarter
import com.welsalia.modulecommon.base.FragmentAttachActivity
import com.welsalia.modulecommon.util.ViewUtil
import com.oblalio.free.module.home.HomeTabClickListener
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.ralveza.ast.AstDetailsActivity
import com.ralveza.ast.data.bean.VideoRes
import com.ralveza.ast.databinding.AstActivityMovieRankBinding
import app.listener.OnItemClickCallback
import app.listener2.CombinedListener
import refreshlayout.RefreshInternal
import viewmodel.ViewModelStoreProvider
import org.koin.androidx.viewmodel.ext.android.OooO0O0_2

class AstMovieRankActivity : BaseVMFragment<AstActivityMovieRankBinding, AstMovieRankViewModel>(),
    OnItemClickCallback<VideoRes> {
    companion object {
        /**
         * Must stay 0, because the view model replaces the list on page 0 and appends on any other
         * page.
         */
        const val startPage = 0
    }

    // View model kept in this fragment's store, with the hosting activity's intent extras as state
    override val viewModel: AstMovieRankViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // Extras are read only when the view model is first created. Without any, an empty bundle
        // is passed and rankId is null.
        val state = { requireActivity().intent.extras }
        val owner = { ViewModelStoreProvider(viewModelStore, this) }
        OooO0O0_2.OooO00o(
            this, null, { state() ?: bundleOf() }, owner, AstMovieRankViewModel::class, null
        )
    }

    override fun isTitleEnabled(): Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewUtil.setup(this, setupOption)

        mBinding.vm = viewModel
        mBinding.page = this
        mBinding.lifecycleOwner = viewLifecycleOwner
        mBinding.refreshRankItem.OooOOoo(object : CombinedListener {
            override fun onSchedule(refreshLayout: RefreshInternal) {
                // Load-more moves to the next page before fetching. The page value is never null
                // because it defaults to 0.
                viewModel.pageData.value = viewModel.pageData.value!! + 1
                viewModel.loadMovieRankPage()
            }

            override fun onRefresh(refreshLayout: SmartRefreshLayout) {
                // Going back to the first page makes the next result replace the list instead of
                // being appended.
                viewModel.pageData.value = startPage
                viewModel.loadMovieRankPage()
            }

        })
        // Runs on every list update, whether it came from a refresh or a load-more.
        viewModel.dataList.observe(viewLifecycleOwner) {
            mBinding.refreshRankItem.OooOO0()
            mBinding.refreshRankItem.OooO0oo()
        }
        mBinding.ivMovieRankBack.setOnClickListener(HomeTabClickListener(this, 2))
    }

    override fun onItemClick(itemView: View, view: View, item: VideoRes, position: Int) {
        val activityStarter: ActivityStarter = ActivityStarter(this)
        // extras as alternating key and value
        val params = arrayOf<Any>("videoRes", item)
        OooO0OO_2.OooO0O0(
            activityStarter, params, AstDetailsActivity::class.java, "T::class.java.name",
            FragmentAttachActivity::class.java, null
        )
    }
}
