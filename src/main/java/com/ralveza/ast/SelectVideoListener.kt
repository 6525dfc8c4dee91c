/*
 * Gives video items tap-to-select, tap-again-to-open behaviour through a shared LiveData holding
 * the selection.
 */
package com.ralveza.ast

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.listener.OnItemClickCallback
import com.ralveza.ast.data.bean.VideoRes

class SelectVideoListener(private val selectedItem: MutableLiveData<VideoRes>) : OnItemClickCallback<VideoRes> {
    override fun onItemClick(
        view: View,
        v: View,
        item: VideoRes,
        position: Int
    ) {
        val videoRes = item
        // The first tap on an item only marks it selected. A second tap on an item equal to the
        // current selection opens its details.
        if (selectedItem.value == videoRes) {
            AstDetailsActivity.VideoNavigator.start(v.context as LifecycleOwner, videoRes)
        } else {
            selectedItem.value = videoRes
        }
    }
}
