package com.welsalia.common.data.bean

/** The signed-in user as the app server knows it; mStatus is whether the user is VIP, until expireTime. */
data class User(
    val id: String? = null,
    val nickName: String? = null,
    val mStatus: Boolean = false,
    val mType: String? = null,
    val expireTime: String? = null,
)
