/*
 * Lets callers check success, message and payload without knowing the envelope's fields.
 */
package com.oblalio.free.data.bean

/** The server's answer envelope: whether the call succeeded, its message and its payload. */
interface IBaseBean<T> {
    fun isSuccess(): Boolean

    fun message(): String

    fun data(): T?
}
