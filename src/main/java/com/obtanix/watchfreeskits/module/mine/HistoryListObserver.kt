/*
 * Passes each drama list emitted to it into MineFragment's history RecyclerView adapter and shows
 * the empty-state text when the list is empty.
 */
package com.obtanix.watchfreeskits.module.mine

import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.bytedance.sdk.djx.model.DJXDrama

class HistoryListObserver(
    private val fragment: MineFragment
) : Observer<Any?>
{

    override fun onChanged(value: Any?) {
        val list = value as List<DJXDrama>
        // The adapter receives a fresh copy, so later in-place changes to the LiveData list do not
        // touch what it holds.
        val adapter = fragment.mViewBinding.rvViewHistory.adapter as CommonAdapter<DJXDrama>
        adapter.let {
            it.submitList(list.toMutableList())
        }
        fragment.mViewBinding.tvHistoryEmpty.isVisible = list.isEmpty()
    }


}
