/*
 * Configures a fixed-width signing dialog that the user cannot dismiss, then shows it;
 * AlipaySigningAction binds its views and a PayHelper for the same fragment is passed to the show
 * call.
 */
package com.welsalia.common.module.mine.vip

import androidx.viewbinding.ViewBinding
import com.welsalia.common.R
import com.rainy.dialog.CommonBindDialog
import util.DensityUtils

/**
 * 支付宝签约确认弹窗的初始化逻辑
 */
class AlipaySigningDialogBinder(
    private val fragment: AhzyVipFragment<ViewBinding, AhzyVipViewModel>
) : (CommonBindDialog) -> Unit {

    override fun invoke(dialog: CommonBindDialog) {
        // The 158 dp width is converted to pixels for this device's screen density.
        dialog.mWidth = DensityUtils.dp2px(fragment.requireContext(), 158)
        dialog.mGravity = 2
        dialog.mRadius = 12.0f
        dialog.setShadowRadius(0.5f)
        dialog.mLayoutRes = R.layout.ahzy_dialog_alipay_signing
        // Outside taps and cancel are both turned off, so a touch outside or the back key does not
        // close the dialog.
        dialog.setCancelableOutside(false)
        dialog.setCancelable(false)
        dialog.onQuickBind(AlipaySigningAction(fragment, dialog))
        dialog.showBottomAnimation(PayHelper(fragment))
    }
}
