/*
 * Main-thread task that sets the file as the ringtone through RingtoneSetter, then shows a toast
 * naming the item's title.
 */
package com.oblalio.free.module.base

import android.view.View
import com.oblalio.free.data.bean.ring.RingDataBean
import java.io.File
import util.ToastUtils

class SetRingtoneRunnable(
    private val view: View,
    private val file: File,
    private val item: RingDataBean
) : Runnable {
    override fun run() {
        RingtoneSetter.setAsRingtone(view.context, file)
        ToastUtils.show(view.context, "已将${item.title}设置为来电铃声")
    }
}
