/*
 * Diff callback for plain strings, where identity and contents both use string equality, so a
 * matched pair is never reported as changed.
 */
package com.oblalio.free.util

import com.welsalia.base.arch.list.ItemCallbackWithData

class CommonAdapterItemCallbackWithString : ItemCallbackWithData<String>() {

    override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
        return oldItem == newItem
    }
}
