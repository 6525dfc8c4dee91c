/*
 * Shows favourite dramas in a three-column grid with ads and offers a manage mode for choosing
 * items to delete. Wiring happens once the activity exists, favourites are refetched on each
 * resume, and selection state lives in CollectionViewModel, where the loading flag doubles as the
 * manage-mode switch. refreshFavorites repeats the resume work from outside the fragment.
 */
package com.obtanix.watchfreeskits.module.collection

import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.widget.GridSpacingItemDecoration
import com.welsalia.common.topon.AhzyNativeAdHelper
import com.welsalia.common.util.ConfigUtil
import com.bytedance.sdk.djx.DJXSdk
import com.obtanix.watchfreeskits.R
import com.obtanix.watchfreeskits.data.bean.DramaWrap
import com.obtanix.watchfreeskits.databinding.FragmentCollectionBinding
import com.obtanix.watchfreeskits.module.base.MYBaseFragment
import com.rainy.dialog.CommonDialog
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.context.GlobalContext
import util.DensityUtils

class CollectionFragment : MYBaseFragment<FragmentCollectionBinding, CollectionViewModel>() {

    override val viewModel: CollectionViewModel by viewModel()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.page = this
        mViewBinding.viewModel = viewModel
        mViewBinding.lifecycleOwner = this

        // The decoration's span count of 3 matches the GridLayoutManager below, and 10 dp is
        // converted to pixels with the application context.
        mViewBinding.rvFavor.addItemDecoration(GridSpacingItemDecoration(3, DensityUtils.dpToPx(GlobalContext.get().get<Context>(), 10)))
        mViewBinding.rvFavor.layoutManager = GridLayoutManager(requireContext(), 3)
        mViewBinding.rvFavor.adapter = object : CommonAdapter<DramaWrap>(
            24, onItemClickListener = CollectionItemClickListener(this@CollectionFragment, 0)
        ) {
            override fun getLayoutId(viewType: Int): Int {
                return R.layout.item_favor
            }
        }

        // The fragment's view is the owner, so this observer lives as long as this fragment's view.
        viewModel.favorites.observe(viewLifecycleOwner, CollectionListObserver(this@CollectionFragment, 0))
        runWithAd("inters_ad_favor") {

        }
        //显示广告
        AhzyNativeAdHelper(requireActivity(), "native_ad_favor").show(mViewBinding.adView)
        // The native ad is requested first, and its slot is then collapsed to zero height when the
        // user is ad-free or the native_ad_favor config flag is off.
        if (ConfigUtil.isAdFree() || !ConfigUtil.getBoolean("native_ad_favor")) {
            mViewBinding.adView.layoutParams.height = 0
        }

        // "管理" switches the selection mode (viewModel.loading) on and off; "删除" asks before
        // un-favouring the selected dramas.
        mViewBinding.tvManage.setOnClickListener {
            // Example: when manage mode is off, pressing turns it on and every item shows an
            // unselected mark, and pressing again hides the marks. Either way the selection is
            // emptied and the whole grid is rebound. If favorites is null, no items are touched.
            viewModel.loading.value = viewModel.loading.value != true
            viewModel.favorites.value?.forEach { it.showSelected = viewModel.loading.value == true; it.selected = false }
            viewModel.selected.clear()
            viewModel.selectedCount.value = 0
            mViewBinding.rvFavor.adapter?.notifyDataSetChanged()
        }
        mViewBinding.btnDelete.setOnClickListener { CommonDialog.create(CollectionDialogBinder(this)).show(this) }
    }

    override fun onResume() {
        super.onResume()
        // Favourites are requested again on every resume, and DramaListCallback receives the
        // result with the view model.
        DJXSdk.service().getFavorList(1, 99, DramaListCallback(viewModel))
        // Returning to the screen always leaves manage mode with nothing selected.
        viewModel.loading.value = false
        viewModel.selected.clear()
        viewModel.selectedCount.value = 0
    }

    companion object {

        /**
         * This does the same work as onResume, preceded by the view model's refresh and
         * hideLoading calls.
         */
        fun refreshFavorites(fragment: CollectionFragment) {
            fragment.viewModel.refresh()
            fragment.viewModel.hideLoading()
            DJXSdk.service().getFavorList(1, 99, DramaListCallback(fragment.viewModel))
            fragment.viewModel.loading.value = false
            fragment.viewModel.selected.clear()
            fragment.viewModel.selectedCount.value = 0
        }
    }

}
