/*
 * Pushes LiveData list updates into one of two RecyclerView adapters, chosen by type: type 0 feeds
 * the collection favorites and shows or hides the empty label, and any other type feeds the search
 * history.
 */
package com.obtanix.watchfreeskits.module.collection

import android.view.View
import androidx.lifecycle.Observer
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.obtanix.watchfreeskits.data.bean.DramaWrap
import com.obtanix.watchfreeskits.data.bean.QueryHistory
import com.obtanix.watchfreeskits.module.base.MYBaseFragment
import com.obtanix.watchfreeskits.module.search.SearchFragment

class CollectionListObserver(
    val fragment: MYBaseFragment<*, *>,
    val type: Int,
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        if (type == 0) {
            val collectionFragment = fragment as CollectionFragment
            val favorites = value as List<DramaWrap>
            val adapter = collectionFragment.mViewBinding.rvFavor.adapter as CommonAdapter<DramaWrap>
            // toMutableList hands the adapter a new list instance, so later in-place changes to
            // the LiveData's list, such as the clear in DramaListCallback, do not reach it.
            adapter.submitList(favorites.toMutableList())
            collectionFragment.mViewBinding.tvFavorEmpty.visibility =
                if (favorites.isEmpty()) View.VISIBLE else View.GONE

        } else {
            val searchFragment = fragment as SearchFragment
            val history = value as List<QueryHistory>
            val adapter = searchFragment.mViewBinding.rvHistory.adapter as CommonAdapter<QueryHistory>
            adapter.submitList(history.toMutableList())
            // Scrolls to the first entry only when there is an entry to show.
            if (history.isNotEmpty()) {
                searchFragment.mViewBinding.rvHistory.smoothScrollToPosition(0)
            }
        }
    }

}
