/*
 * Handles a finished video download. It re-enables the view and turns the file into a content URI.
 * If some app resolves the intent, it passes the URI to that app and starts it. Otherwise it runs
 * `CallInSetupFlow` on the file in the activity's lifecycle scope.
 */
package com.oblalio.free.module.video

import android.content.Intent
import android.view.View
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import java.io.File
import kotlinx.coroutines.launch

class VideoFileOpener(
    private val view: View,
    private val activity: VestVideoSampleCallInActivity,
) : (File) -> Unit {
    override fun invoke(file: File) {
        view.isEnabled = true
        val context = activity.requireContext()
        // The authority is the package name, so a matching `FileProvider` must be declared for the
        // file's directory, or this call throws.
        val fileUri = FileProvider.getUriForFile(
            context,
            context.packageName,
            file
        )

        val intent = Intent("miui.intent.action.START_VIDEO_DETAIL")
        if (intent.resolveActivity(context.packageManager) != null) {
            intent.putExtra("path", fileUri.toString())
            context.grantUriPermission(
                "com.android.thememanager",
                fileUri,
                Intent.FLAG_GRANT_READ_URI_PERMISSION
            )
            activity.startActivity(intent)
        } else {
            val setupContext = activity.requireContext()
            activity.lifecycleScope.launch {
                CallInSetupFlow(activity, setupContext, file).run()
            }
        }
    }
}
