/*
 * Builds the profile screen with a teenager mode switch, settings and collection entries, a
 * horizontal watch-history strip and a native ad. onActivityCreated reads the stored teenager
 * flag, wires the click handlers and observes the view model's dramas through HistoryListObserver.
 * onResume sends the SDK history request again with a MineCallback wrapping the view model, so
 * this repeats on every return to the screen. The teenager state is kept both in the teenagerMode
 * field and in preferences under TEENAGER_MODE.
 */
package com.obtanix.watchfreeskits.module.mine

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.common.module.mine.AhzyMineFragment
import com.welsalia.common.topon.AhzyNativeAdHelper
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.model.DJXDrama
import com.obtanix.watchfreeskits.R
import com.obtanix.watchfreeskits.databinding.FragmentMineBinding
import com.obtanix.watchfreeskits.widget.CustomItemDecoration
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.rainy.dialog.CommonDialog
import util.PreferenceHelper
import util.ToastUtils

class MineFragment : AhzyMineFragment<FragmentMineBinding, MineViewModel>(){

    companion object {
        // 定义默认值
        const val DEFAULT_INDEX = 0

        /**
         * Saves the flag, shows the switch as open and confirms with a toast.
         */
        @JvmStatic
        fun enableTeenagerMode(fragment: MineFragment) {
            // The field, the stored preference and the switch icon are updated together, so they
            // stay in step.
            fragment.teenagerMode = true
            PreferenceHelper.put(fragment, "TEENAGER_MODE", true)
            fragment.mViewBinding.switchTeenager.setImageResource(R.drawable.switch_open)
            ToastUtils.show(fragment, "青少年模式开启成功")
        }
    }

    var teenagerMode: Boolean = false
    override val viewModel: MineViewModel by viewModel()

    override fun getVersionView(): TextView {
        return mViewBinding.versionTv
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        mViewBinding.page = this
        mViewBinding.viewModel = viewModel
        mViewBinding.lifecycleOwner = this

        // The stored flag counts only when a non-empty TEENAGER_PWD exists. For example, a stored
        // true with no password gives teenagerMode false and the closed switch icon.
        teenagerMode = PreferenceHelper.get(this, "TEENAGER_MODE", false) ?: false
        // 未设置过密码时视为未开启
        if(context?.let { PreferenceHelper.get<String?>(it, "TEENAGER_PWD", null) }.isNullOrEmpty()) {
            // This is also reached when context is null, because the let then yields null, which
            // counts as empty.
            teenagerMode = false
        }
        mViewBinding.switchTeenager.setImageResource(if (teenagerMode) R.drawable.switch_open else R.drawable.switch_close)
        mViewBinding.switchTeenager.setOnClickListener {
            // One dialog: with no stored password it sets one and switches the mode on; else it
            // checks the password and switches the mode off or on.
            CommonDialog.create(TeenPwdDialogConfigurer(this)).show(this)
        }

        // The safe call lets a layout without cl_setting_item skip this listener.
        requireView().findViewById<View>(R.id.cl_setting_item)?.setOnClickListener {
            SettingDialog(requireContext()).show()
        }
        // Unlike the settings entry, mine_collect has no safe call, so a layout without it throws
        // NullPointerException here.
        requireView().findViewById<View>(R.id.mine_collect).setOnClickListener(MineClickListener(this, 0))

        // A horizontal strip using item_view_history rows, unlike the grid on the history page.
        mViewBinding.rvViewHistory.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        mViewBinding.rvViewHistory.addItemDecoration(CustomItemDecoration())
        mViewBinding.rvViewHistory.adapter =
            object : CommonAdapter<DJXDrama>(24, onItemClickListener = HistoryItemClickListener(this)) {

                override fun getLayoutId(viewType: Int): Int {
                    return R.layout.item_view_history
                }
            }

        // Observed on the view's lifecycle; the empty label shows for an empty history.
        viewModel.dramas.observe(viewLifecycleOwner, HistoryListObserver(this))

        val adHelper = AhzyNativeAdHelper(requireActivity(), "native_ad_mine")
        adHelper.show(mViewBinding.adView)
    }


    /**
     * Requested on every resume rather than once at creation, so history added elsewhere is
     * fetched again when the user comes back.
     */
    override fun onResume() {
        super.onResume()

        MineCallback(viewModel).apply {
            DJXSdk.service().getDramaHistory(1, 99, this)
        }
    }
}
