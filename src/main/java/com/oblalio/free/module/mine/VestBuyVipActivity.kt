/*
 * Builds a VIP purchase screen on top of AhzyVipFragment by handing it the layout's policy
 * checkbox, recheck text, goods list, item layout and spacing. In initView, remote config decides
 * whether WeChat pay is shown, and an image banner is set up. In onActivityCreated, the host
 * window's status bar is styled and screenshots may be blocked. In onViewCreated, the view model,
 * this fragment and the view lifecycle are bound into the data-binding layout.
 */
package com.oblalio.free.module.mine

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.CheckedTextView
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.welsalia.common.data.bean.PayChannel
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.welsalia.common.util.ConfigUtil
import com.bumptech.glide.Glide
import com.oblalio.free.R
import com.oblalio.free.databinding.ActivityVestBuyVipBinding
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator

import statusbar.StatusBarHelper

import org.koin.androidx.viewmodel.ext.android.viewModel

class VestBuyVipActivity : AhzyVipFragment<ActivityVestBuyVipBinding, VestBuyVipViewModel>() {
    companion object {
        const val DEFAULT_INDEX = 0
    }
    /**
     * The same instance is the base class's vipViewModel and is bound to the layout as vm.
     */
    override val viewModel: VestBuyVipViewModel by viewModel()

    /**
     * Always false, so this screen never asks the base class to require policy agreement.
     */
    override fun isPolicyRequired(): Boolean {
        return false
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)

        // Only the exact string "0" shows WeChat pay; any other value hides it.
        mViewBinding.wechatPay.isVisible =
            ConfigUtil.getString("is_hide_wxpay") == "0"


        /**
         * 隐藏微信支付时默认选中支付宝支付
         */
        if (ConfigUtil.getString("is_hide_wxpay") != "0") {
            // On every goods selection the channel is reset to ALIPAY, so the hidden WeChat option
            // can't stay chosen; the observer ends with the view lifecycle.
            viewModel.oSelectGood.observe(viewLifecycleOwner) {
                viewModel.oPayChannel.value = PayChannel.ALIPAY
            }
        }

        // 2.准备图片轮播资源
        val list: ArrayList<Int> = arrayListOf(R.drawable.img_vip_1, R.drawable.img_vip_2,R.drawable.img_vip_3)
        // 3.轮播图初始化
        mViewBinding.banner.apply {
            // The circle indicator draws one dot per image.
            setIndicator(CircleIndicator(requireContext()))
            adapter = object : BannerImageAdapter<Int>(list) {
                override fun onBindView(
                    holder: BannerImageHolder?,
                    data: Int,
                    position: Int,
                    size: Int
                ) {
                    // A null holder is skipped; FIT_XY stretches each image to the banner's bounds
                    // and ignores its aspect ratio.
                    holder?.imageView?.apply {
                        scaleType = ImageView.ScaleType.FIT_XY
                        Glide.with(requireContext())
                            .load(data)
                            .into(this)
                    }
                }
            }
        }
        mViewBinding.banner.setIndicatorSelectedColor(resources.getColor(R.color.color_primary))

    }

    override fun setupGoodRecyclerView(vipGoodRecyclerView: RecyclerView) {

    }

    override fun getItemLayoutId(): Int {
        return R.layout.item_vip;
    }

    override fun getItemSpacing(): Int {
        return 25
    }

    /**
     * The base class reads this checkbox for policy agreement.
     */
    override fun getAgreePolicyView(): CheckedTextView {
        return mViewBinding.agreePolicy
    }

    override fun getRecheckView(): TextView {
        return mViewBinding.recheck
    }

    override fun getRecyclerView(): RecyclerView {
        return mViewBinding.recyclerView
    }
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        StatusBarHelper.setTransparent(requireActivity())
        StatusBarHelper.setLightMode(requireActivity())
        // FLAG_SECURE goes on the whole host activity window, blocking screenshots for everything
        // shown in it, not just this fragment.
        if (ConfigUtil.isSecureScreen()) {
            requireActivity().window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewBinding.run {
            // Setting lifecycleOwner lets LiveData used in the layout update the views.
            vm = viewModel
            page = this@VestBuyVipActivity
            lifecycleOwner = viewLifecycleOwner
        }
    }


}
