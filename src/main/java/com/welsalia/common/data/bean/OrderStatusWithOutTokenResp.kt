package com.welsalia.common.data.bean

/** A VIP order as the app server answers it: its number, its status ("UNPAID", "PAID") and what the pay channel needs. */
data class OrderStatusWithOutTokenResp(
    val orderSn: String? = null,
    val status: String? = null,
    val payInfo: String? = null,
) {
    val isPaid: Boolean get() = status == "PAID"
}
