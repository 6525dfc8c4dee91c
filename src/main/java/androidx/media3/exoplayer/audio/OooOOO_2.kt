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
 * OooO00o picks the action: 2 saves a work whose video is already a local file (OooO0OO) to the
 * album from its list (OooO0O0).
 */
class OooOOO_2(@JvmField val OooO00o: Int, @JvmField val OooO0O0: Any?, @JvmField val OooO0OO: Any?) : Runnable {
    override fun run() {
        when (OooO00o) {
            2 -> {
                val fragment = OooO0O0 as WorksListFragment
                val file = File((OooO0OO as WMFileEntity).path ?: "")
                val activity = fragment.requireActivity()
                val values = VideoContentValues.buildVideoValues(activity, file, System.currentTimeMillis())
                val uri = activity.contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values)
                if (uri != null && file.isFile) {
                    activity.contentResolver.openOutputStream(uri)?.use { Files.copy(file.toPath(), it) }
                    activity.contentResolver.update(uri, ContentValues().apply { put(MediaStore.Video.Media.IS_PENDING, 0) }, null, null)
                    ToastUtils.show(fragment, "已保存至相册")
                } else {
                    ToastUtils.show(fragment, "下载错误")
                }
            }
        }
    }
}
