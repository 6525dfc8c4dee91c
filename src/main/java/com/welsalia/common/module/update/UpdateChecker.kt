/*
 * Asks the server whether a newer version exists and, when one does, builds and shows the update
 * dialog from the JSON reply. Any network or parse failure is logged and gives null, as does an
 * equal or older version or a finishing activity.
 */
package com.welsalia.common.module.update

import android.app.Activity
import androidx.core.content.pm.PackageInfoCompat
import com.welsalia.common.net.AhzyApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.AppLogger
import org.json.JSONObject
import org.koin.java.KoinJavaComponent

/** Asks the app server for a newer version and, when there is one, shows the update dialog. */
object UpdateChecker {
    suspend fun check(activity: Activity): UpdateDialog? {
        // The long version code is narrowed to Int for the query parameter.
        val current = PackageInfoCompat.getLongVersionCode(activity.packageManager.getPackageInfo(activity.packageName, 0)).toInt()
        val json = try {
            withContext(Dispatchers.IO) {
                // The request and JSON parsing run on the IO dispatcher, and the dialog is built
                // back on the caller's context.
                JSONObject(KoinJavaComponent.get<AhzyApi>(AhzyApi::class.java).checkUpdate(current).string())
            }
        } catch (e: Exception) {
            AppLogger.logError(e)
            return null
        }
        // A missing field reads as 0, which is never newer, so no dialog appears.
        val versionCode = json.optInt("versionCode")
        // A finishing activity cannot show a dialog, so nothing is built.
        if (versionCode <= current || activity.isFinishing) return null
        return UpdateDialog(
            activity, json.optString("content"), versionCode, json.optBoolean("hideCancel"),
            json.optBoolean("forceUpdate"), json.optString("downloadUrl").ifEmpty { null }
        ).also { it.show() }
    }
}
