/*
 * Generic response wrapper holding status strings, a string total and a list of items.
 */
package com.oblalio.free.data.bean.ring

data class RingListBean<T>(
    val retcode: String,
    val desc: String,
    val retdesc: String,
    val total: String,
    val data: List<T>
)
