/*
 * Registers itself as the view model's rank listener and rebinds the whole list every time it is
 * told the ranks changed. The screen therefore always shows viewModel.rankLists as they were at
 * the last notice.
 */
package com.oblalio.free.module.home

import android.os.Bundle
import android.view.View
import com.oblalio.free.R
import com.oblalio.free.databinding.ActivityVestRankBinding
import com.obtanix.watchfreeskits.module.mine.TeenagerClickListener
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.modulecommon.util.BindingAdapterUtil
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The rank overview: each rank with its top three rings; a rank opens its detail, the search box the search page. */
class VestRankActivity : BaseVMFragment<ActivityVestRankBinding, VestRankViewModel>(), VestRankViewModel.RankListListener {
    override val viewModel: VestRankViewModel by viewModel()

    override fun initView(view: View, savedInstanceState: Bundle?) {
        mViewBinding.search.setOnClickListener(TeenagerClickListener(1, this))
        // The listener is set before the first manual refresh, so later updates also reach this
        // screen. The direct call below covers ranks that are already loaded.
        viewModel.rankListener = this
        onRankListsUpdated()
    }

    override fun onRankListsUpdated() {
        // Each call rebinds the full list with item_rank_list rows, and row taps go to a
        // RankItemClickListener built with this screen.
        BindingAdapterUtil.bindList(mViewBinding.recyclerView, R.layout.item_rank_list, viewModel.rankLists, RankItemClickListener(this), null)
    }
}
