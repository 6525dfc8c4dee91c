/*
 * Builds an AlertDialog once, at construction, and shows it on demand.
 */
package com.obtanix.watchfreeskits.module.mine

import android.app.AlertDialog
import android.content.Context

/** The settings entry of the mine tab: the app's name and version. */
class SettingDialog(context: Context) {
    /**
     * The message is the app label followed by versionName, with an empty version when none is
     * set; the close button only dismisses the dialog.
     */
    private val dialog = AlertDialog.Builder(context)
        .setTitle("设置")
        .setMessage(context.packageManager.getPackageInfo(context.packageName, 0).let { "${context.applicationInfo.loadLabel(context.packageManager)} ${it.versionName ?: ""}" })
        .setPositiveButton("关闭", null)
        .create()

    fun show() = dialog.show()
}
