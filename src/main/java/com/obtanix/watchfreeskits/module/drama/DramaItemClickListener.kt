/*
 * Opens the drama detail screen for a tapped list item, passing the drama and a home entry source
 * through DramaDetailFragment's shared fields before launch.
 */
package com.obtanix.watchfreeskits.module.drama

import android.view.View
import app.listener.OnItemClickCallback
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams

/**
 * 短剧条目点击回调
 */
class DramaItemClickListener(
    private val fragment: IcpDramaFragment
) : OnItemClickCallback<Any> {

    override fun onItemClick(view1: View, view2: View, item: Any, position: Int) {
        // Items arrive as Any; anything other than DJXDrama throws ClassCastException here.
        val drama = item as DJXDrama
        DramaDetailFragment.currentDrama = drama
        DramaDetailFragment.enterFrom = DJXWidgetDramaDetailParams.DJXDramaEnterFrom.DRAMA_HOME
        DramaDetailFragment.launch(fragment.requireContext())
    }
}
