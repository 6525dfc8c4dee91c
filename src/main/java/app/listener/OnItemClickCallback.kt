package app.listener

import android.view.View

/**
 * itemView and view can be the same view.
 */
fun interface OnItemClickCallback<in T> {
//item点击的接口
    fun onItemClick(itemView: View, view: View, item: T, position: Int)
}
