/*
 * Opens the detail screen for a tapped search result: the item is cast to DJXDrama and stored with
 * its entry source in DramaDetailFragment's shared static fields, then the screen is launched.
 */
package com.obtanix.watchfreeskits.module.search

import android.view.View
import app.listener.OnItemClickCallback
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams
import com.obtanix.watchfreeskits.module.drama.DramaDetailFragment

class DramaClickListener(private val searchFragment: SearchFragment) : OnItemClickCallback<Any> {
    override fun onItemClick(
        itemView: View,
        view: View,
        item: Any,
        position: Int
    ) {
        // An item that is not a DJXDrama throws ClassCastException here.
        val drama = item as DJXDrama
        DramaDetailFragment.currentDrama = drama
        DramaDetailFragment.enterFrom = DJXWidgetDramaDetailParams.DJXDramaEnterFrom.DRAMA_CARD
        // Runs last, so the shared fields are already set when the screen starts.
        DramaDetailFragment.launch(searchFragment.requireContext())
    }
}
