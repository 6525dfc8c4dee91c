/*
 * Base fragment for view-model screens that styles the status bar, lazily creates a native ad
 * helper and gates actions behind an interstitial ad. Unless the user is ad-free, it also marks
 * the host window secure.
 */
package com.obtanix.watchfreeskits.module.base

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.topon.InterstitialAdHelper
import com.welsalia.common.util.ConfigUtil
import com.welsalia.topon.module.nativee.NativeAdHelper2
import statusbar.StatusBarHelper

abstract class MYBaseFragment<VB : ViewBinding, VM : BaseViewModel> : BaseVMFragment<VB, VM>() {

    /**
     * It is created on first use, which requires the fragment to be attached to an activity.
     */
    protected val nativeAdHelper by lazy { NativeAdHelper2(requireActivity()) }

    fun runWithAd(actionSwitcher: String, action: () -> Unit) {
        // The action runs from the helper's callback, not directly in this method.
        InterstitialAdHelper.show(requireActivity(), "YOUR_TOPON_PLACEMENT_ID", actionSwitcher) {
            action()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        StatusBarHelper.setTransparent(activity)
        //隐藏预览界面的缩略图
        if (!ConfigUtil.isAdFree()) {
            // FLAG_SECURE also keeps the window's content out of screenshots.
            activity?.window?.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }
    }

    /**
     * The status bar is reapplied every time the view is created; screens that override this call
     * super first.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        StatusBarHelper.setLightMode(requireActivity())
    }

}
