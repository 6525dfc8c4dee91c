/*
 * Shows the watch history as a three-column grid with an interstitial ad, a native ad slot and a
 * button that opens a confirm dialog for clearing the history. All setup runs once in
 * onActivityCreated. It sets the binding variables first, then builds the grid and adapter. It
 * then attaches an observer to the view model's dramas and sends an SDK history request with
 * arguments 1 and 99, whose callback wraps the view model. Each non-null dramas value the observer
 * sees is passed to the adapter's submitList.
 */
package com.obtanix.watchfreeskits.module.mine

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.widget.GridSpacingItemDecoration
import com.welsalia.common.topon.AhzyNativeAdHelper
import com.welsalia.common.util.ConfigUtil
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.model.DJXDrama
import com.obtanix.watchfreeskits.R
import com.obtanix.watchfreeskits.databinding.FragmentHistoryBinding
import com.obtanix.watchfreeskits.module.base.MYBaseFragment
import com.rainy.dialog.CommonDialog
import util.DensityUtils
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.context.GlobalContext

class HistoryFragment : MYBaseFragment<FragmentHistoryBinding,HistoryViewModel>() {

    companion object {
        // 定义默认值
        const val DEFAULT_INDEX = 0
    }

    /**
     * Koin builds this view model, so HistoryViewModel must be declared in a Koin module.
     */
    override val viewModel: HistoryViewModel by viewModel()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // These are set before the adapter and observer so the layout's expressions can read page
        // and viewModel; the dramas observer below uses viewLifecycleOwner instead of the
        // fragment.
        mViewBinding.page = this
        mViewBinding.viewModel = viewModel
        mViewBinding.lifecycleOwner = this

        // 网格间距 10dp，使用 Koin 中注册的全局 Context 换算
        val spacing = DensityUtils.dpToPx(GlobalContext.get().get<Context>(), 10)
        // The decoration gets the same span count, 3, as the layout manager on the next line;
        // change both together.
        mViewBinding.rvViewHistory.addItemDecoration(GridSpacingItemDecoration(3, spacing))
        mViewBinding.rvViewHistory.layoutManager = GridLayoutManager(requireContext(), 3)
        // The anonymous adapter only supplies the row layout; item clicks go to a listener built
        // around this fragment.
        mViewBinding.rvViewHistory.adapter =
            object : CommonAdapter<DJXDrama>(24, onItemClickListener = HistoryItemClickListener(this)) {

                override fun getLayoutId(viewType: Int): Int {
                    return R.layout.item_history
                }
            }

        // The observer is tied to this fragment's view lifecycle. A null emission is skipped, so
        // the previous list stays on screen.
        HistoryCallback(viewModel).apply {
            viewModel.dramas.observe(viewLifecycleOwner, Observer<List<DJXDrama>> {
                it ?: return@Observer
                (mViewBinding.rvViewHistory.adapter as CommonAdapter<DJXDrama>?)?.submitList(it)
            })
            // Inside apply, this is the HistoryCallback built around the view model, not the
            // fragment.
            DJXSdk.service().getDramaHistory(1, 99, this)
        }


        runWithAd("inters_ad_history") {
        }

        // The native slot is always asked to show; the check below only collapses its container
        // afterwards.
        val adHelper = AhzyNativeAdHelper(requireActivity(), "native_ad_history")
        adHelper.show(mViewBinding.adView)

        // Collapses the ad container when ads are hidden or this slot is switched off.
        if(ConfigUtil.isAdFree() || !ConfigUtil.getBoolean("native_ad_history"))
        {
            mViewBinding.adView.layoutParams.height = 0
        }

        // 清空观看历史
        mViewBinding.btnClear.setOnClickListener { CommonDialog.create(DeleteDialogConfigurer(this)).show(this) }

    }
}
