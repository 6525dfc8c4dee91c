/*
 * Callback that starts the storage-permission request through RingtoneItemClickListener for the
 * view's context and item, with a PostSetRingtoneLambda as the follow-up.
 */
package com.oblalio.free.module.base

import android.view.View
import com.oblalio.free.data.bean.ring.RingDataBean
import logging.AppLogger

class SetRingtoneWithPostLambda(
    private val view: View,
    private val item: RingDataBean,
    private val listener: NewRingtoneListAdapter.RingtoneItemClickListener
) : () -> Unit {
    override fun invoke() {
        try {
            NewRingtoneListAdapter.RingtoneItemClickListener.requestStoragePermission(
                listener,
                view.context,
                item,
                PostSetRingtoneLambda(view, item)
            )
        } catch (e: Exception) {
            AppLogger.logError("${"error.msg==>>"}${e.message}")
        }
    }
}
