/*
 * OkHttp calls onResponse on a background thread. The image is decoded there, and the bitmap is
 * posted to the main thread, where the fragment's field and views are updated.
 */
package com.oblalio.free.module.wallpaper.detail

import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import logging.AppLogger
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

/** The wallpaper's download: the image is kept for saving and shown on the detail page. */
class WallPaperDownloadCallback(private val fragment: WallPaperDetailFragment) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        AppLogger.logError(e)
    }

    override fun onResponse(call: Call, response: Response) {
        // use closes the body after decoding. A missing body, or a stream that does not decode to
        // a bitmap, returns without touching the fragment.
        val bitmap = response.body?.use { BitmapFactory.decodeStream(it.byteStream()) } ?: return
        Handler(Looper.getMainLooper()).post {
            fragment.wallPaperBitmap = bitmap
            // When the fragment's view is gone, the image is not shown, but the bitmap is still
            // kept for saving.
            if (fragment.view != null) fragment.mViewBinding.ivWallPaper.setImageBitmap(bitmap)
        }
    }
}
