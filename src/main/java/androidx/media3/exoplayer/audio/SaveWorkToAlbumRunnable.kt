/*
 * Copies a work's local video into the shared video collection. It inserts a MediaStore row built
 * from the file, streams the file into it, then clears IS_PENDING and shows a toast for the
 * outcome.
 */
package androidx.media3.exoplayer.audio

import android.provider.MediaStore
import android.content.ContentValues
import app.file.VideoContentValues
import app.file.entity.WMFileEntity
import com.oblalio.free.module.waterclean.works.WorksListFragment
import util.ToastUtils
import java.io.File
import java.nio.file.Files

/**
 * action picks what runs: 2 saves a work whose video is already a local file (item) to the
 * album from its list (target).
 */
class SaveWorkToAlbumRunnable(@JvmField val action: Int, @JvmField val target: Any?, @JvmField val item: Any?) : Runnable {
    override fun run() {
        // Any action other than 2 does nothing.
        when (action) {
            2 -> {
                val fragment = target as WorksListFragment
                // A null path becomes File(""), which is not a regular file, so the error toast
                // shows.
                val file = File((item as WMFileEntity).path ?: "")
                val activity = fragment.requireActivity()
                val values = VideoContentValues.buildVideoValues(activity, file, System.currentTimeMillis())
                val uri = activity.contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values)
                if (uri != null && file.isFile) {
                    activity.contentResolver.openOutputStream(uri)?.use { Files.copy(file.toPath(), it) }
                    // Setting IS_PENDING to 0 makes the entry visible to other apps; the null
                    // selection arguments limit the update to this uri.
                    activity.contentResolver.update(uri, ContentValues().apply { put(MediaStore.Video.Media.IS_PENDING, 0) }, null, null)
                    ToastUtils.show(fragment, "已保存至相册")
                } else {
                    ToastUtils.show(fragment, "下载错误")
                }
            }
        }
    }
}
