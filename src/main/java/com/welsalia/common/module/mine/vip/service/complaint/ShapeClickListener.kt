/*
 * Click listener for a work row's share button: it reads the work at a fixed position in the
 * fragment's data list and offers its path as plain text through the system chooser.
 */
package com.welsalia.common.module.mine.vip.service.complaint

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.oblalio.free.module.waterclean.works.WorksListFragment

/** A work row's share button: the work's link (its path) goes to the system share sheet. */
class ShapeClickListener(
    private val fragment: WorksListFragment,
    private val adapter: RecyclerView.Adapter<*>,
    private val position: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The position is fixed when the listener is created and indexes dataList directly.
        val work = fragment.viewModel.dataList[position]
        val intent = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, work.path)
        // The work's name becomes the chooser's title.
        fragment.startActivity(Intent.createChooser(intent, work.name))
    }
}
