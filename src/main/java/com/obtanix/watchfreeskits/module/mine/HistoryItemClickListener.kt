/*
 * Opens the drama detail screen for a tapped history entry. It passes the drama, and the fact that
 * it came from history, through DramaDetailFragment's shared static fields, which are set before
 * launch is called.
 */
package com.obtanix.watchfreeskits.module.mine

import android.view.View
import androidx.fragment.app.Fragment
import app.listener.OnItemClickCallback
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams
import com.obtanix.watchfreeskits.module.drama.DramaDetailFragment

class HistoryItemClickListener(
    private val fragment: Fragment
) : OnItemClickCallback<DJXDrama> {

    override fun onItemClick(itemView: View, view: View, item: DJXDrama, position: Int) {
        val drama = item
        DramaDetailFragment.currentDrama = drama
        DramaDetailFragment.enterFrom = DJXWidgetDramaDetailParams.DJXDramaEnterFrom.DRAMA_HISTORY
        DramaDetailFragment.launch(fragment.requireContext())
    }

}
