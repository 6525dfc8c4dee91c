package com.welsalia.common

import android.app.Application
import com.welsalia.common.data.bean.OrderStatusWithOutTokenResp
import com.welsalia.common.data.bean.PayChannel
import kotlinx.coroutines.CoroutineScope

/** Pays a product through WeChat Pay (the order is made without a signed-in user's token), then reports the order. */
class AppContextPayTask(
    private val app: Application,
    private val price: Double,
    private val goodName: String,
    private val callback: (Boolean, OrderStatusWithOutTokenResp, Int?, String?) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val order = AhzyAdHelper.payOrder(null, app, PayChannel.WEPAY, null, goodName, price)
        callback(order.isPaid, order, PayChannel.WEPAY.ordinal, order.orderSn)
    }
}
