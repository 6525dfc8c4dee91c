package com.oblalio.free.util

import com.welsalia.base.arch.list.ItemCallbackWithData
import com.oblalio.free.data.bean.IIdBean

class CommonAdapterItemCallbackWithData : ItemCallbackWithData<IIdBean>() {

    /**
     * Identity is the id(); equals then decides whether the row needs rebinding.
     */
    override fun areItemsTheSame(oldItem: IIdBean, newItem: IIdBean): Boolean {
        return oldItem.id() == newItem.id()
    }

    override fun areContentsTheSame(oldItem: IIdBean, newItem: IIdBean): Boolean {
        return oldItem == newItem
    }
}
