/*
 * Gates work on a permission inside a producer coroutine: if isHavePermission already holds, one
 * Unit is sent; otherwise a dialog appears whose buttons go to PermissionResultListener, which
 * receives this producer scope to finish the channel later.
 */
package com.oblalio.free.module.video

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking

class PermissionCheckProducer(
    private val isHavePermission: () -> Boolean,
    private val context: Context,
    private val promptMessage: String,
    private val activity: VestVideoSampleCallInActivity,
    private val requestPermissionIntent: Intent,
    private val onRefusedToast: String,
) {
    /**
     * Declared as a ProducerScope extension, so it must be called from inside a producer block.
     */
    suspend fun ProducerScope<Unit>.checkAndAwait() {
        if (!isHavePermission()) {
            val listener =
                PermissionResultListener(
                    activity,
                    requestPermissionIntent,
                    this,
                    onRefusedToast,
                    isHavePermission
                )

            AlertDialog.Builder(context)
                .setMessage(promptMessage)
                .setNegativeButton("取消", listener)
                .setPositiveButton("确定", listener)
                .setCancelable(false)
                .show()
        } else {
            trySendBlocking(Unit)
        }

        // Suspends until the channel is closed or the collector cancels, keeping the producer open
        // for the dialog's later answer.
        awaitClose()
    }
}
