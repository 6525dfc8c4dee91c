package com.welsalia.common.data.bean

/** What kind of purchase a product is: a VIP duration, or a purchase paid outside the app (Alipay only). */
enum class ProductType {
    BUY_DURATION,
    OUT_APP_BUY,
}
