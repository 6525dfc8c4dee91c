/*
 * Flips the checked flag of one row in the fragment's view model list and redraws the list; the
 * row index is fixed when the listener is built.
 */
package com.oblalio.free.module.waterclean.works

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import logging.AppLogger

class CheckToggleClickListener(
    val fragment: WorksListFragment,
    val adapter: RecyclerView.Adapter<*>,
    val position: Int
): View.OnClickListener {
    override fun onClick(v: View) {
        fragment.viewModel.dataList.forEachIndexed { i, it ->
            if (position == i) {
                // Null counts as unchecked here: true becomes false, false becomes true, and null
                // becomes false.
                it.checked = it.checked == false
                AppLogger.log("checked=>${it.checked}")
            }
        }
        // Every row is redrawn, not only the toggled one.
        adapter.notifyDataSetChanged()
    }
}
