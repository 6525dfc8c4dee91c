/*
 * Runnable that toasts the ring item's title plus a download-complete message through the view's
 * context.
 */
package com.oblalio.free.module.base

import android.view.View
import com.oblalio.free.data.bean.ring.RingDataBean
import util.ToastUtils

class DownloadCompleteToast(
    val view: View,
    val item: RingDataBean,
) : Runnable {
    override fun run() {
        ToastUtils.show(view.context, "${item.title}下载完成")
    }
}
