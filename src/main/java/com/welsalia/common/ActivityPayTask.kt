package com.welsalia.common

import android.app.Activity
import android.app.Application
import com.welsalia.common.data.bean.OrderStatusWithOutTokenResp
import com.welsalia.common.data.bean.PayChannel
import kotlinx.coroutines.CoroutineScope

/** Pays a product through Alipay, which pays from the activity, then reports the order. */
class ActivityPayTask(
    private val app: Application,
    private val price: Double,
    private val goodName: String,
    private val callback: (Boolean, OrderStatusWithOutTokenResp, Int?, String?) -> Unit,
    private val activity: Activity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val order = AhzyAdHelper.payOrder(activity, app, PayChannel.ALIPAY, null, goodName, price)
        callback(order.isPaid, order, PayChannel.ALIPAY.ordinal, order.orderSn)
    }
}
