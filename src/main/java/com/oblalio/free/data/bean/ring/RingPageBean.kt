/*
 * Generic paged response wrapper with a data payload of any type; PageDataBean groups cols items
 * under an id, name and type.
 */
package com.oblalio.free.data.bean.ring

data class RingPageBean<T>(
    val retcode: String,
    val desc: String,
    val retdesc: String,
    val total: Int,
    val more: Int,
    val px: Int,
    val data: T
) {
    data class PageDataBean<T>(
        val cols: List<T>,
        val id: String,
        val name: String,
        val type: String
    )
}
