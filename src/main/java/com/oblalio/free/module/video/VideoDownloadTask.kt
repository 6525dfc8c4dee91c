package com.oblalio.free.module.video

import util.ToastUtils
import android.webkit.MimeTypeMap
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VideoDownloadTask(
    private val activity: VestVideoSampleCallInActivity,
    private val onSuccess: ((File) -> Unit)?,
    private val progressListener: ((Long) -> Unit)?,
) {
    suspend fun run() {
        // Throws if the view model holds no video yet, so this must only run after one is loaded.
        val video = activity.viewModel.video!!
        val ext = MimeTypeMap.getFileExtensionFromUrl(video.url)
        val file = File(activity.requireContext().externalCacheDir, "${video.nm}.$ext")

        // A cached copy of the full size is reused without downloading again
        if (file.exists() && file.length() == video.size) {
            onSuccess?.invoke(file)
            return
        }

        ToastUtils.show(activity, "\u6b63\u5728\u4e0b\u8f7d\u89c6\u9891\u6587\u4ef6\uff0c\u8bf7\u7a0d\u5019")

        // Network and file work run off the main thread; the toasts run on the caller's
        // dispatcher. A failed download gives the button back, so the user can try again.
        try {
            withContext(Dispatchers.IO) {
                VideoStreamWriter(video, file, activity, progressListener, onSuccess).write()
            }
        } catch (e: Exception) {
            activity.mViewBinding.setInCall.isEnabled = true
            ToastUtils.show(activity, "\u4e0b\u8f7d\u5931\u8d25,\u8bf7\u91cd\u8bd5")
        }
    }
}
