/*
 * Diff callback for IIdBean items: identity is compared by id() and contents by equals. An item
 * with the same id but different fields therefore counts as the same item with changed contents.
 */
package com.oblalio.free.util

import com.welsalia.base.arch.list.ItemCallbackWithData
import com.oblalio.free.data.bean.IIdBean

class CommonAdapterItemCallbackWithData<T : IIdBean> : ItemCallbackWithData<T>() {

    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
        return oldItem.id() == newItem.id()
    }

    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean {
        return oldItem == newItem
    }
}
