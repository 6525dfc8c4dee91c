/*
 * Forwards a payment's success flag, channel and order number unchanged to
 * AhzyVipFragment.handlePayResult for the held fragment.
 */
package com.welsalia.common.module.mine.vip

import androidx.viewbinding.ViewBinding

/**
 * 购买段支付结果回调处理
 */
class VipPayStatusCallback(
    private val fragment: AhzyVipFragment<ViewBinding, AhzyVipViewModel>
) : (Boolean, Int?, String?) -> Unit {

    override fun invoke(isSuccess: Boolean, payChannel: Int?, orderSn: String?) {
        AhzyVipFragment.handlePayResult(fragment, isSuccess, payChannel, orderSn)
    }
}
