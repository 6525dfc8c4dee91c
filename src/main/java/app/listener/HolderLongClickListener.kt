/*
 * Forwards a long press inside a list row to the adapter's long-click callback as the row root and
 * the pressed view.
 */
package app.listener

import android.view.View

import com.welsalia.base.arch.list.adapter.BaseAdapter
import com.welsalia.base.arch.list.adapter.BaseViewHolder

class HolderLongClickListener(
    private val adapter: BaseAdapter,
    private val holder: BaseViewHolder,
    private val item: Any?
) : View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean {
        adapter.itemLongClickCallback()?.let { callback ->
            val root = holder.binding.root
            val view = v!!
            // the position is read but not passed to the callback
            holder.adapterPosition
            callback.onItemLongClick(root, view)
        }
        // Unconsumed, so the view's click handling can still run on release.
        return false
    }
}
