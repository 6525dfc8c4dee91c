/*
 * Sets the view selected exactly when its item equals RingFragment.currentPlay.
 */
package com.oblalio.free.module.base

import android.os.Handler
import android.os.Looper
import android.view.View
import com.oblalio.free.data.bean.ring.RingDataBean
import java.io.File

class PostToMainHandler(private val view: View, private val item: RingDataBean) : (File) -> Unit {
    override fun invoke(it: File) {
        // Posting to the main looper lets callers invoke this from any thread.
        val handler = Handler(Looper.getMainLooper())
        handler.post { view.isSelected = item == RingFragment.currentPlay }
    }

}
