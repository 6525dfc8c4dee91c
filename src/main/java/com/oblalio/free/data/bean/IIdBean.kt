/*
 * Supplies the string key used to compare list rows by identity.
 */
package com.oblalio.free.data.bean

/** A list row's identity: rows with the same id are the same item. */
interface IIdBean {
    fun id(): String
}
