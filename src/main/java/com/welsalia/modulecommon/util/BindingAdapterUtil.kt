/*
 * bindList reuses a CommonAdapter already on the view, or installs a BoundListAdapter that binds
 * each row's item and, when asked, its index. formatDate renders a Date through SimpleDateFormat.
 */
package com.welsalia.modulecommon.util

import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.listener.OnItemClickCallback
import com.obtanix.watchfreeskits.BR
import com.welsalia.base.arch.list.adapter.BaseViewHolder
import com.welsalia.base.arch.list.adapter.CommonAdapter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Binding adapters of lists and dates. */
object BindingAdapterUtil {

    /**
     * Shows items in the view, each bound as `item` in a row of layoutId (and its index as the
     * variable positionId when given); a row click goes to listener.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun bindList(view: RecyclerView, layoutId: Int, items: List<*>?, listener: OnItemClickCallback<*>?, positionId: Int?) {
        // A list whose screen set its own adapter keeps it (and its click listener); the others get one for the layout.
        val adapter = view.adapter as? CommonAdapter<Any?> ?: BoundListAdapter(layoutId, positionId).also { view.adapter = it }
        // A null listener leaves any earlier listener in place. Only a CommonAdapter on the view
        // is kept; any other adapter is replaced.
        if (listener != null) adapter.onItemClickListener = listener as OnItemClickCallback<Any?>
        adapter.submitList(items as List<Any?>?)
    }

    @JvmStatic
    fun formatDate(view: TextView, date: Date?, pattern: String) {
        // A null date sets null text, which empties the view. A new formatter is built on each
        // call in the default locale, so month and day names follow it.
        view.text = date?.let { SimpleDateFormat(pattern, Locale.getDefault()).format(it) }
    }

    private class BoundListAdapter(private val layoutId: Int, private val positionId: Int?) :
        CommonAdapter<Any?>(variableId = BR.item) {

        override fun getLayoutId(viewType: Int): Int = layoutId

        override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
            // The index is set before super binds the item, so both land in the same rebind; a
            // null positionId skips it.
            if (positionId != null) holder.binding.setVariable(positionId, position)
            super.onBindViewHolder(holder, position)
        }
    }
}
