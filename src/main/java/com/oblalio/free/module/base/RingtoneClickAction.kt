/*
 * As a no-argument function, passes the listener, the view's context, the item and a
 * PostToMainHandler to RingtoneClickListener.requestDownloadPermission.
 */
package com.oblalio.free.module.base

import android.view.View
import com.oblalio.free.data.bean.ring.RingDataBean
import logging.AppLogger

/**
 * 函数0
 */
class RingtoneClickAction(
    private val view: View,
    private val item: RingDataBean,
    private val listener: RingtoneListAdapter.RingtoneClickListener,
) : Function0<Unit> {

    override fun invoke() {
        try {
            RingtoneListAdapter.RingtoneClickListener.requestDownloadPermission(
                listener,
                view.context,
                item,
                PostToMainHandler(view, item),
            )
        } catch (e: Exception) {
            // Only the message is logged; the stack trace is dropped and the click has no further
            // effect.
            AppLogger.e("error.msg==>>${e.message}")
        }
    }
}
