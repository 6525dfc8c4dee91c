/*
 * Two helpers. isInstalled opens an app's detail page in a market app and reports whether it
 * could. saveApk streams a download to disk and tells a listener such as DownloadProgressListener
 * how far it has got.
 */
package com.welsalia.common.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import okhttp3.ResponseBody
import java.io.File

object AppUtils {
    /**
     * Keys are brand names and values the package of that brand's market app.
     */
    private val marketPackages = mapOf(
        "oppo" to "com.heytap.market",
        "vivo" to "com.bbk.appstore",
        "xiaomi" to "com.xiaomi.market",
        "huawei" to "com.huawei.appmarket",
        "honor" to "com.hihonor.appmarket",
    )

    /**
     * Opens this app's page in the market named by marketKey (any market when null); false when
     * no such market is installed.
     */
    fun isInstalled(context: Context, newTask: Boolean, marketKey: String?, targetPackage: String?): Boolean {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + (targetPackage ?: context.packageName)))
        // An unknown key returns false before anything is resolved.
        if (marketKey != null) intent.setPackage(marketPackages[marketKey] ?: return false)
        // Needed when context is not an activity, since starting an activity from another context
        // requires a new task.
        if (newTask) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Resolving first turns a missing market into false instead of an
        // ActivityNotFoundException.
        if (intent.resolveActivity(context.packageManager) == null) return false
        context.startActivity(intent)
        return true
    }

    /** Writes the body to path, telling the listener the percentage done and the path. */
    fun saveApk(context: Context, body: ResponseBody, path: String, listener: (Int, String) -> Unit) {
        val file = File(path)
        // Bytes go to a .part file first, so path appears only once the download is complete.
        val partial = File("$path.part")
        // This is -1 when the server sends no length; then no progress is reported until the final
        // 100.
        val total = body.contentLength()
        body.byteStream().use { input ->
            partial.outputStream().use { output ->
                val buffer = ByteArray(8192)
                var done = 0L
                while (true) {
                    val read = input.read(buffer)
                    if (read < 0) break
                    output.write(buffer, 0, read)
                    done += read
                    // For example 5,242,880 of 10,485,760 bytes gives 50. The value is capped at
                    // 99 so 100 is sent only after the rename.
                    if (total > 0) listener((done * 100 / total).toInt().coerceAtMost(99), path)
                }
            }
        }
        partial.renameTo(file)
        listener(100, path)
    }
}
