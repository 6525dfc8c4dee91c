/*
 * Shows a vertical pager of full-screen video pages for one category, opened through launch with a
 * start position, a page count and a type id. The view model is built from the host activity's
 * intent extras and tracks the selected page in positionData. onPageSelected writes positionData,
 * and onViewCreated reads it to pick the start page. An ad-aware adapter wraps a plain
 * FragmentStateAdapter so ad pages can be interleaved when the config allows, and on setup a
 * swipe-tip dialog and an interstitial may appear.
 */
package com.oblalio.free.module.video

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.welsalia.base.util.ActivityStarter
import com.welsalia.common.util.ConfigUtil
import com.welsalia.modulecommon.base.AdFlowFragmentAdapter
import com.welsalia.modulecommon.base.FragmentAttachActivity
import com.welsalia.common.topon.InterstitialAdHelper
import com.oblalio.free.R
import com.oblalio.free.databinding.ActivityVestVideoDetailBinding
import com.obtanix.watchfreeskits.module.base.MYBaseFragment
import com.oblalio.free.databinding.DialogVideoMoveTipBinding
import com.oblalio.free.module.base.DialogFactory
import com.oblalio.free.module.home.new_file.PlayClickListener
import org.koin.androidx.viewmodel.ext.android.stateViewModel
import statusbar.StatusBarHelper

/**
 * @Description: 滑动页面
 */
class VestVideoDetailActivity : MYBaseFragment<ActivityVestVideoDetailBinding, VestVideoDetailViewModel>() {
    companion object {
        /**
         * Packs position, total and typeId as extras and hosts this fragment inside
         * FragmentAttachActivity, under the keys that the view model state and onViewCreated read
         * back.
         */
        fun launch(fragmentOrActivity: LifecycleOwner, position: Int, total: Int, typeId: String) {
            val starter = ActivityStarter(fragmentOrActivity)
            starter.putExtras("position", position, "total", total, "typeId", typeId)
            starter.startFragmentByName(VestVideoDetailActivity::class.java.name, FragmentAttachActivity::class.java, null)
        }
    }

    override fun isTopBarVisible(): Boolean {
        return false
    }

    /**
     * State comes from the activity intent extras, not from the fragment arguments; the !! throws
     * if the activity was started without extras.
     */
    override val viewModel by stateViewModel<VestVideoDetailViewModel>(state = { requireActivity().intent.extras!! })

    var prefs: SharedPreferences? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        StatusBarHelper.setTransparent(requireActivity())
        StatusBarHelper.setLightMode(requireActivity())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewBinding.apply {
            vm = viewModel
            lifecycleOwner = viewLifecycleOwner
            icReturn.setOnClickListener(PlayClickListener(this@VestVideoDetailActivity, 1))
            prefs =
                requireContext().getSharedPreferences("myPrefs", Context.MODE_PRIVATE) // 获取用户的偏好设置
            // Page count for the inner adapter, falling back to 20 when the argument is absent.
            val total = requireArguments().getInt("total", 20)
            val adAdapter =
                AdFlowFragmentAdapter(this@VestVideoDetailActivity, object : FragmentStateAdapter(this@VestVideoDetailActivity) {
                    override fun getItemCount(): Int = total
                    override fun createFragment(position: Int): Fragment {
                        return VestVideoDetailItemFragment.newInstance(
                            position,
                            viewModel.typeId
                        )

                    }
                }, {
                    // Ad pages are inserted only when the user is not ad-free and the config flag
                    // is on; the adapter exposes this check as showAdCondition.
                    !ConfigUtil.isAdFree() && ConfigUtil.getBoolean("is_show_ad_on_video_interstitial")
                })
            viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Stores the raw pager index, which includes ad pages when they are shown.
                    viewModel.positionData.value = position
                }
            })
            viewPager.adapter = adAdapter
            // The !! requires positionData to already hold the start index. With ads on, the
            // target adds position / adInterval pages; with an interval of 5, video 12 becomes
            // page 12 + 12 / 5 = 14, and smoothScroll false jumps straight there.
            val position = viewModel.positionData.value!!
            // 显示广告时，位置要加上前面插入的广告页数
            viewPager.setCurrentItem(
                if (adAdapter.showAdCondition()) position + position / adAdapter.adInterval else position,
                false
            )
            // 判断是否是第一次观看视频
            if (prefs!!.getBoolean("isFirstVideo", true)) {
                // Shown while isFirstVideo is missing or true; the dialog takes 80% of the width,
                // and MoveTipBinder handles its actions.
                DialogFactory.createDialog<DialogVideoMoveTipBinding>(R.layout.dialog_video_move_tip) {
                    it.layoutId = R.layout.dialog_video_move_tip
                    it.setWidth(0.8f)
                    it.action = MoveTipBinder(it, this@VestVideoDetailActivity)
                }.show(requireActivity())
            }
            // The interstitial needs all three: not audit mode, not ad-free, and the
            // inter_video_detail flag set; its completion callback does nothing.
            if (!ConfigUtil.isAuditMode()) {
                if (!ConfigUtil.isAdFree() && ConfigUtil.getBoolean("inter_video_detail")) {
                    InterstitialAdHelper.show(requireActivity(), "YOUR_INTERSTITIAL_PLACEMENT_ID", "inter_video_detail") {}
                }
            }
        }
    }
}
