/*
 * Failure handler for the update download: it turns the dialog's buttons back on and shows a
 * toast.
 */
package com.welsalia.common.module.update

import kotlinx.coroutines.CoroutineScope
import util.ToastUtils

/** After a failed download: the buttons work again and the user hears why. */
class ResetDialogStateBlock(private val dialog: UpdateDialog) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The download disables both buttons, so they are turned back on before the toast.
        dialog.cancelButton.isEnabled = true
        dialog.confirmButton.isEnabled = true
        ToastUtils.show(dialog.context, "下载失败，请稍后重试")
    }
}
