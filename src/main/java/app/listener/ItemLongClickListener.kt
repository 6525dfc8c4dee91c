/*
 * Reports a long press to the adapter's long-click callback, passing the pressed view twice; with
 * a callback set, a null view throws.
 */
package app.listener

import android.view.View

import com.welsalia.base.arch.list.adapter.BaseAdapter
import com.welsalia.base.arch.list.adapter.BaseViewHolder

class ItemLongClickListener(
    private val adapter: BaseAdapter,
    private val holder: BaseViewHolder,
    private val item: Any?
) : View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean {
        adapter.itemLongClickCallback()?.let { callback ->
            val view = v!!
            // the position is read but not passed to the callback
            holder.adapterPosition
            callback.onItemLongClick(view, view)
        }
        // Returning false leaves the press unconsumed.
        return false
    }
}
