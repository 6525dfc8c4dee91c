package com.oblalio.free.module.mine

import android.view.View
import com.oblalio.free.databinding.ItemDownloadBinding

class DownloadItemClickListener(
    val adapter: VestDownloadAdapter,
    val position: Int,
    val binding: ItemDownloadBinding
) : View.OnClickListener {
    /**
     * Forwards the item at the bound position, then slides the row closed.
     */
    override fun onClick(v: View) {
        val item = adapter.getItem(position)
        adapter.onItemSelected?.invoke(item)
        binding.leftSlide.closeMenu()
    }
}
