/*
 * Receives a list-row long press as an item view and the pressed view.
 */
package app.listener

import android.view.View

interface OnItemLongClickCallback<T> {
    fun onItemLongClick(itemView: View, view: View)
}
