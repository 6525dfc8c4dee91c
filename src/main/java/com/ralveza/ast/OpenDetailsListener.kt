/*
 * Opens the details screen for a clicked list item, which must be a VideoRes, using the clicked
 * view's context as the lifecycle owner.
 */
package com.ralveza.ast

import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.listener.OnItemClickCallback
import com.ralveza.ast.data.bean.VideoRes

object OpenDetailsListener : OnItemClickCallback<Any> {
    override fun onItemClick(
        view: View,
        v: View,
        item: Any,
        position: Int
    ) {
        val videoRes = item as VideoRes
        AstDetailsActivity.VideoNavigator.start(view.context as LifecycleOwner, videoRes)
    }
}
