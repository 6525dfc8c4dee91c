/*
 * Binds ListAdapter rows through data binding. onCreateViewHolder inflates the layout that
 * getLayoutId picks for the view type. onBindViewHolder sets the item, the extra variables and a
 * click listener, then runs the bindings at once. Lists come in through submitList or data, and
 * ListAdapter works out the row changes with diffCallback.
 */
package com.welsalia.base.arch.list.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.listener.OnItemClickCallback
import com.welsalia.base.arch.list.ListHelper

/**
 * A list adapter over data-binding rows: each row's binding gets its item as variableId and the
 * click listener as clickVariableId; a row layout without that variable gets the click on the
 * whole row. extraVariables are bound in every row as well (variable id to value).
 */
open class CommonAdapter<T : Any?>(
    private val variableId: Int = 0,
    private val clickVariableId: Int = 0,
    diffCallback: DiffUtil.ItemCallback<T> = ListHelper.getSimpleItemCallback<Any>() as DiffUtil.ItemCallback<T>,
    var onItemClickListener: OnItemClickCallback<T>? = null,
    private val extraVariables: Map<Int, Any>? = null,
) : ListAdapter<T, BaseViewHolder<ViewDataBinding>>(diffCallback) {

    /**
     * The setter calls submitList, which diffs off the calling thread, so reading data right after
     * setting it may still return the old list.
     */
    var data: List<T>
        get() = currentList
        set(value) = submitList(value)

    /** The row layout of a view type. */
    open fun getLayoutId(viewType: Int): Int = 0

    public override fun getItem(position: Int): T = super.getItem(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ViewDataBinding> {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context), getLayoutId(viewType), parent, false
        )
        // Rows observe the LiveData they bind for as long as the list's screen shows.
        binding.lifecycleOwner = parent.findViewTreeLifecycleOwner()
        return BaseViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
        val item = getItem(position)
        val binding = holder.binding
        if (variableId != 0) binding.setVariable(variableId, item)
        extraVariables?.forEach { (id, value) -> binding.setVariable(id, value) }
        val click = RowClickListener(holder, item, onItemClickListener)
        // setVariable returns false when the row layout has no such variable.
        // ItemCommunity2BindingImpl, for instance, takes only ids 5 and 20, so any other click id
        // puts the click on the whole row.
        if (clickVariableId == 0 || !binding.setVariable(clickVariableId, click)) {
            holder.itemView.setOnClickListener(click)
        }
        // Binding now rather than on the next frame keeps a recycled row from showing its old item
        // for a frame.
        binding.executePendingBindings()
    }

    /**
     * A row's click in the form the row's click variable takes: a view listener (the clicked view
     * goes to the item callback) or the item callback itself.
     */
    private class RowClickListener<T>(
        private val holder: BaseViewHolder<ViewDataBinding>,
        private val item: T,
        private val listener: OnItemClickCallback<T>?,
    ) : View.OnClickListener, OnItemClickCallback<T> {
        override fun onClick(view: View) {
            // The item is the one bound to the row, while the position is read when the click
            // happens.
            listener?.onItemClick(holder.itemView, view, item, holder.bindingAdapterPosition)
        }

        override fun onItemClick(itemView: View, view: View, item: T, position: Int) {
            listener?.onItemClick(itemView, view, item, position)
        }
    }
}
