/*
 * Adapts the four-argument pay-result callback to AhzyVipFragment.handlePayResult. It drops the
 * order-status response and forwards the success flag, channel and order number; the activity is
 * cast to the fragment type at construction.
 */
package com.welsalia.common.module.mine.vip

import androidx.viewbinding.ViewBinding
import com.welsalia.common.data.bean.OrderStatusWithOutTokenResp
import com.oblalio.free.module.mine.VestBuyVipActivity

/**
 * 支付结果回调处理
 */
class VipPayResultCallback(activity: VestBuyVipActivity) :
    (Boolean, OrderStatusWithOutTokenResp, Int?, String?) -> Unit {

    private val fragment = activity as AhzyVipFragment<ViewBinding, AhzyVipViewModel>

    override fun invoke(isSuccess: Boolean, result: OrderStatusWithOutTokenResp, payChannel: Int?, orderSn: String?) {
        AhzyVipFragment.handlePayResult(fragment, isSuccess, payChannel, orderSn)
    }
}
