package com.obtanix.watchfreeskits.module.mine

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.common.module.mine.AhzyMineFragment
import com.welsalia.common.topon.AhzyNativeAdHelper
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams
import com.obtanix.watchfreeskits.R
import com.obtanix.watchfreeskits.databinding.FragmentMineBinding
import com.obtanix.watchfreeskits.module.drama.DramaDetailFragment
import com.obtanix.watchfreeskits.widget.CustomItemDecoration
import app.listener.OnItemClickCallback
import org.koin.android.viewmodel.ext.android.viewModel
import utils.PreferenceHelper
import utils.ToastUtils

/**
 * Profile page with the teenager-mode switch, the settings entry and a horizontal history strip.
 */
class MineFragment : AhzyMineFragment<FragmentMineBinding, MineViewModel>(){

    companion object {
        // 定义默认值
        const val DEFAULT_INDEX = 0

        /**
         * Saves the flag, shows the switch as open and confirms with a toast. It does not set
         * mTeenagerMode.
         */
        @JvmStatic
        fun enableTeenagerMode(fragment: MineFragment) {
            PreferenceHelper.put(fragment, "TEENAGER_MODE", true)
            fragment.mViewBinding.switchTeenager.setImageResource(R.drawable.switch_open)
            ToastUtils.show(fragment, "青少年模式开启成功")
        }
    }

    private var mTeenagerMode: Boolean = false
    override val viewModel: MineViewModel by viewModel()

    override fun getVersionView(): TextView {
        return mViewBinding.versionTv
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        mViewBinding.page = this
        mViewBinding.viewModel = viewModel
        mViewBinding.lifecycleOwner = this

        // A missing preference reads as false.
        mTeenagerMode = PreferenceHelper.get(this, "TEENAGER_MODE", false) ?: false
        // 未设置过密码时视为未开启
        if(context?.let { PreferenceHelper.getString(it, "TEENAGER_PWD", null) }.isNullOrEmpty()) {
            mTeenagerMode = false
        }
        mViewBinding.switchTeenager.setImageResource(if (mTeenagerMode) R.drawable.switch_open else R.drawable.switch_close)
        mViewBinding.switchTeenager.setOnClickListener {
            // Turning the mode off always requires the current password.
            if (mTeenagerMode) {
                TeenagerPasswordDialog(requireContext()).doVerifyPassword {
                    PreferenceHelper.put(this@MineFragment, "TEENAGER_MODE", false)
                    mViewBinding.switchTeenager.setImageResource(R.drawable.switch_close)
                    ToastUtils.show(this@MineFragment, "青少年模式关闭成功")
                }
            }else{
                // No stored password means first use, so a password is set before enabling.
                // Otherwise the existing password is verified.
                val first = PreferenceHelper.getString(requireContext(), "TEENAGER_PWD", null).isNullOrEmpty()
                if(first) {
                    TeenagerPasswordFirstDialog(requireContext()).doConfirm {
                        enableTeenagerMode(this@MineFragment)
                    }
                }else{
                    TeenagerPasswordDialog(requireContext()).doVerifyPassword {
                        enableTeenagerMode(this@MineFragment)
                    }
                }
            }
        }

        // findViewById returns null when the layout has no such item, and the click is then never
        // bound.
        requireView().findViewById<View>(R.id.cl_setting_item)?.setOnClickListener {
            SettingDialog(requireContext()).show()
        }

        mViewBinding.rvViewHistory.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        mViewBinding.rvViewHistory.addItemDecoration(CustomItemDecoration())
        mViewBinding.rvViewHistory.adapter =
            object : CommonAdapter<DJXDrama>(
                24, 0, 0, 0, 476,
                ListHelper.getSimpleItemCallback(),
                object :OnItemClickCallback{
                    override fun onItemClick(view: View, childView: View, item: Any, position: Int) {
                        // Both static fields are set before start() so the detail page opens with
                        // this item and history as its source.
                        DramaDetailFragment.currentDrama = item as DJXDrama
                        DramaDetailFragment.enterFrom = DJXWidgetDramaDetailParams.DJXDramaEnterFrom.DRAMA_HISTORY
                        DramaDetailFragment.start(requireContext())
                    }

                },
                null, null, null
            ) {

                override fun getItemLayoutId(viewType: Int): Int {
                    return R.layout.layout_history_item_half
                }
            }

        // Observed on the activity's lifecycle. A null list keeps the strip as it was.
        viewModel.dramas.observe(requireActivity(), Observer<List<DJXDrama>> {
            it ?: return@Observer
            // 更新 UI 数据
            (mViewBinding.rvViewHistory.adapter as CommonAdapter<DJXDrama>?)?.submitList(it)
        })

        val adHelper = AhzyNativeAdHelper(requireActivity(), "native_ad_mine")
        adHelper.showIn(mViewBinding.adView)
    }


    /**
     * History is fetched on every resume, so returning from a drama shows the latest entries (page
     * 1, up to 99).
     */
    override fun onResume() {
        super.onResume()

        MineHistoryCallback(viewModel).apply {
            DJXSdk.service().getDramaHistory(1, 99, this)
        }
    }
}
