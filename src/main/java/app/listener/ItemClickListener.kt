/*
 * Reports a click to the adapter's click callback with the clicked view as both row and target,
 * plus item and position.
 */
package app.listener

import android.view.View

import com.welsalia.base.arch.list.adapter.BaseAdapter
import com.welsalia.base.arch.list.adapter.BaseViewHolder

class ItemClickListener(
    private val adapter: BaseAdapter,
    private val holder: BaseViewHolder,
    private val item: Any?
) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.itemClickCallback()?.onItemClick(v!!, v, item, holder.adapterPosition)
    }
}
