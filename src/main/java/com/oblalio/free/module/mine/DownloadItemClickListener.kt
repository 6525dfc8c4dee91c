/*
 * Click handler for a download row that passes the row's bound File to the adapter's
 * onItemSelected callback.
 */
package com.oblalio.free.module.mine

import android.view.View
import com.oblalio.free.databinding.ItemDownloadBinding

class DownloadItemClickListener(
    val adapter: VestDownloadAdapter,
    val position: Int,
    val binding: ItemDownloadBinding
) : View.OnClickListener {
    /**
     * Forwards the row's file, then slides the row closed.
     */
    override fun onClick(v: View) {
        // Throws if the binding has no item set.
        val item = binding.item!!
        adapter.onItemSelected?.invoke(item)
        binding.leftSlide.closeMenu()
    }
}
