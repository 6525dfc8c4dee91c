/*
 * Asks for confirmation before deleting a downloaded ringtone file. Confirming deletes the file,
 * dismisses the dialog and has the activity reload its download list. Cancelling or tapping
 * outside only closes the dialog.
 */
package com.oblalio.free.module.mine

import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction
import java.io.File

/**
 * 删除铃声
 */
class DeleteRingtoneDialogAction(
    private val activity: VestDownloadActivity,
) : (File) -> Unit {
    override fun invoke(item: File) {
        QMUIDialog.MessageDialogBuilder(activity.requireContext())
            .setMessage("确定删除该铃声吗？")
            // "确定" deletes the file and lists the download folder again.
            .addAction(0, "确定", QMUIDialogAction.ACTION_PROP_POSITIVE) { dialog, _ ->
                item.delete()
                dialog.dismiss()
                // This runs after the delete, so the reloaded list reflects it. The boolean from
                // delete() is not checked, so the list reloads even if deletion failed.
                activity.loadDownloads()
            }
            .addAction(0, "取消", QMUIDialogAction.ACTION_PROP_NEGATIVE) { dialog, _ -> dialog.dismiss() }
            .setCanceledOnTouchOutside(true)
            .show()
    }
}
