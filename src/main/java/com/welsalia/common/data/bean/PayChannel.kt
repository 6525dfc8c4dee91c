package com.welsalia.common.data.bean

/** How a VIP order is paid; the pay callbacks get its ordinal. */
enum class PayChannel {
    WEPAY,
    ALIPAY,
}
