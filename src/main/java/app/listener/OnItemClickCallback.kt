package app.listener

import android.view.View

/**
 * item may be null, and itemView and view can be the same view.
 */
interface OnItemClickCallback<T> {
//item点击的接口
    fun onItemClick(itemView: View, view: View, item: T?, position: Int)
}
