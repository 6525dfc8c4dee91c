package com.welsalia.common.data.bean

/** A VIP product of the app server's goods list; prices in yuan. */
data class GoodInfo(
    val id: String? = null,
    val name: String? = null,
    val productType: ProductType? = null,
    val memberType: String? = null,
    val realPrice: Double? = null,
    var discountPrice: Double? = null,
    val selectedSwitch: Boolean? = null,
    val isAlipayRenewal: Boolean = false,
    val renewalScene: String? = null,
)
