/*
 * Handles taps on list rows in one of two hosts, chosen by selectedTab. For tab 0 the host must be
 * a SearchFragment and the item a DJXDrama, which is stored in DramaDetailFragment's shared fields
 * before the detail screen launches. For any other tab the host must be a CollectListFragment and
 * the item a CollectRing. A mismatched host or item fails its cast.
 */
package com.obtanix.watchfreeskits.module.search

import android.view.View
import android.widget.ImageView
import app.listener.OnItemClickCallback
import com.welsalia.common.module.IndexedClickListener
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams
import com.obtanix.watchfreeskits.module.drama.DramaDetailFragment
import com.oblalio.free.R
import com.oblalio.free.data.bean.ring.CollectRing
import com.oblalio.free.module.mine.collect.CollectListFragment
import kotlinx.coroutines.CoroutineScope

class ResultItemClickListener(
    private val searchFragment: CoroutineScope,
    private val selectedTab: Int
) : OnItemClickCallback<Any> {
    override fun onItemClick(
        itemView: View,
        view: View,
        item: Any,
        position: Int
    ) {
        // 0: a drama from the search results; otherwise: an item of the collected ringtone list
        when (selectedTab) {
            0 -> {
                val drama = item as DJXDrama
                DramaDetailFragment.currentDrama = drama
                DramaDetailFragment.enterFrom = DJXWidgetDramaDetailParams.DJXDramaEnterFrom.DRAMA_CARD
                DramaDetailFragment.DramaDetailNavigator.launch((searchFragment as SearchFragment).requireContext())
            }

            else -> {
                val fragment = searchFragment as CollectListFragment
                val ring = item as CollectRing
                // Tapping the row only installs the icon's listener; the ringtone action runs on a
                // later tap of the icon, with code 2, the fragment and the ring.
                itemView.findViewById<ImageView>(R.id.setting_ringtone)
                    .setOnClickListener(IndexedClickListener(2, fragment, ring))
            }
        }
    }
}
