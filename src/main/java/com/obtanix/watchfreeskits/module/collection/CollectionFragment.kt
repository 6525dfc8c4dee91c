package com.obtanix.watchfreeskits.module.collection

import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.widget.GridSpacingItemDecoration
import com.welsalia.common.topon.AhzyNativeAdHelper
import com.welsalia.common.util.ConfigUtil
import com.bytedance.sdk.djx.DJXSdk
import com.obtanix.watchfreeskits.R
import com.obtanix.watchfreeskits.data.bean.DramaWrap
import com.obtanix.watchfreeskits.databinding.FragmentCollectionBinding
import com.obtanix.watchfreeskits.module.base.MYBaseFragment
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.context.GlobalContext
import utils.DensityUtils

class CollectionFragment : MYBaseFragment<FragmentCollectionBinding, CollectionViewModel>() {

    override val viewModel: CollectionViewModel by viewModel()

    override fun isLoadMoreEnabled(): Boolean = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.page = this
        mViewBinding.viewModel = viewModel
        mViewBinding.lifecycleOwner = this

        // Spacing of 10dp between three columns, matching the grid span set next.
        mViewBinding.rvFavor.addItemDecoration(GridSpacingItemDecoration(3, DensityUtils.dp2px(GlobalContext.get().koin.get<Context>(), 10)))
        mViewBinding.rvFavor.layoutManager = GridLayoutManager(requireContext(), 3)
        mViewBinding.rvFavor.adapter = object : CommonAdapter<DramaWrap>(
            24, 0, 0, 0, 476,
            ListHelper.getSimpleItemCallback(),
            CollectionItemClickListener(this@CollectionFragment, 0),
            null, null, null
        ) {
            override fun getItemLayout(position: Int): Int {
                return R.layout.item_favor_ad
            }
        }

        // The activity is the owner, so this observer lives as long as the activity, not this
        // fragment's view.
        viewModel.favorites.observe(requireActivity(), CollectionListObserver(this@CollectionFragment, 0))
        runWithAd("inters_ad_favor") {

        }
        //显示广告
        AhzyNativeAdHelper(requireActivity(), "native_ad_favor").show(mViewBinding.adView)
        // Height 0 collapses the ad slot when ads are off or this placement is disabled.
        if (ConfigUtil.isAdFree() || !ConfigUtil.isAdEnabled("native_ad_favor")) {
            mViewBinding.adView.layoutParams.height = 0
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads favorites every time the page returns, page 1 with up to 99 items, and resets
        // the selection state.
        DJXSdk.service().getFavorList(1, 99, FavorListCallback(viewModel))
        viewModel.loading.value = false
        viewModel.selected.clear()
        viewModel.selectedCount.value = 0
    }

    companion object {

        /**
         * Calls onRefresh before reloading, then resets the selection the same way as onResume.
         */
        fun refreshFavorites(fragment: CollectionFragment) {
            fragment.viewModel.onRefresh()
            DJXSdk.service().getFavorList(1, 99, FavorListCallback(fragment.viewModel))
            fragment.viewModel.loading.value = false
            fragment.viewModel.selected.clear()
            fragment.viewModel.selectedCount.value = 0
        }
    }

}
