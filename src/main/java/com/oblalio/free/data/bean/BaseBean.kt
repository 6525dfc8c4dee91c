/*
 * Success means code is exactly 0; a null msg reads as an empty string.
 */
package com.oblalio.free.data.bean

/** The ring/video server's envelope; code 0 is success. */
data class BaseBean<T>(
    val code: Int,
    val msg: String?,
    val data: T
) : IBaseBean<T> {
    override fun isSuccess() = code == 0

    override fun message() = msg ?: ""

    override fun data(): T? = data
}
