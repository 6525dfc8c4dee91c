package com.welsalia.common.data.bean

/** One operation of the store-advertising plugin: what it does on an app event. */
data class StoreAdvertisingEventOp(val event: String, val op: String)
