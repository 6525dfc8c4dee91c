/*
 * Handles row taps in two lists, chosen by type: type 0 treats the tap as a collection row, and
 * any other type treats it as a search history row.
 */
package com.obtanix.watchfreeskits.module.collection

import android.view.View
import app.listener.OnItemClickCallback
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams
import com.obtanix.watchfreeskits.data.bean.DramaWrap
import com.obtanix.watchfreeskits.data.bean.QueryHistory
import com.obtanix.watchfreeskits.module.base.MYBaseFragment
import com.obtanix.watchfreeskits.module.drama.DramaDetailFragment
import com.obtanix.watchfreeskits.module.search.SearchFragment

class CollectionItemClickListener(
    val fragment: MYBaseFragment<*, *>,
    val type: Int
) : OnItemClickCallback<Any> {
    override fun onItemClick(view1: View, view2: View, item: Any, index: Int) {
        if (type == 0) {
            fragment as CollectionFragment
            val dramaWrap = item as DramaWrap
            // In selection mode a tap only toggles the row, keeps viewModel.selected in step with
            // it, and returns before any navigation happens.
            if (dramaWrap.showSelected) {
                dramaWrap.selected = !dramaWrap.selected
                if (dramaWrap.selected) {
                    // The contains checks keep selected free of duplicates, and removing a drama
                    // that is not there does nothing.
                    if (!fragment.viewModel.selected.contains(dramaWrap.djxDrama)) {
                        fragment.viewModel.selected.add(dramaWrap.djxDrama)
                    }
                } else {
                    if (fragment.viewModel.selected.contains(dramaWrap.djxDrama)) {
                        fragment.viewModel.selected.remove(dramaWrap.djxDrama)
                    }
                }
                // Publishing the new size updates the selectedCount observers, and only the tapped
                // row is rebound.
                fragment.viewModel.selectedCount.value = fragment.viewModel.selected.size
                fragment.mViewBinding.rvFavor.adapter?.notifyItemChanged(index)
                return
            }
            // The detail screen reads its input from static fields, so these must be set before
            // launch.
            DramaDetailFragment.currentDrama = dramaWrap.djxDrama
            DramaDetailFragment.enterFrom = DJXWidgetDramaDetailParams.DJXDramaEnterFrom.DEFAULT
            DramaDetailFragment.launch(fragment.requireContext())
        } else {
            fragment as SearchFragment
            fragment.viewModel.keyword.value = (item as QueryHistory).str
        }
    }
}
