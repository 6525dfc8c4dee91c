/*
 * Secondary click handler for a download row: it passes the bound File to onItemDeleted, then
 * closes the slide menu.
 */
package com.oblalio.free.module.mine

import android.view.View
import com.oblalio.free.databinding.ItemDownloadBinding

class DownloadItemSecondaryClickListener(
    val adapter: VestDownloadAdapter,
    val position: Int,
    val binding: ItemDownloadBinding
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Throws if no item is bound, and skips the callback when it is null.
        adapter.onItemDeleted?.invoke(binding.item!!)
        binding.leftSlide.closeMenu()
    }
}
