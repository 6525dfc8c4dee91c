/*
 * Saves the detail fragment's bitmap to the album under a timestamp-based .jpg name, then shows a
 * toast.
 */
package com.oblalio.free.module.wallpaper.detail

import com.welsalia.base.util.BitmapSaveUtil
import util.ToastUtils

class SaveWallPaperAction(
    private val fragment: WallPaperDetailFragment,
) : () -> Unit {

    override fun invoke() {
        // The millisecond timestamp gives each save its own file name, e.g. 123456789.jpg.
        val name = "${System.currentTimeMillis()}.jpg"
        fragment.wallPaperBitmap?.let {
            BitmapSaveUtil.saveToAlbum(it, fragment.requireContext(), "nielian", name)
        }
        ToastUtils.show(fragment, "下载成功！")
    }
}
