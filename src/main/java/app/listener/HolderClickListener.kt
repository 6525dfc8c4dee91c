/*
 * Forwards a click inside a list row to the adapter's click callback, with the row root, item and
 * current position.
 */
package app.listener

import android.view.View

import com.welsalia.base.arch.list.adapter.BaseAdapter
import com.welsalia.base.arch.list.adapter.BaseViewHolder

class HolderClickListener(
    private val adapter: BaseAdapter,
    private val holder: BaseViewHolder,
    private val item: Any?
) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.itemClickCallback()
            ?.onItemClick(holder.binding.root, v!!, item, holder.adapterPosition)
    }
}
