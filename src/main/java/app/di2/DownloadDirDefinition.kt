/*
 * Returns the DCIM folder path named after the app's string resource; the folder itself is not
 * created here.
 */
package app.di2

import android.content.Context
import android.os.Environment
import com.oblalio.free.R
import java.io.File
import org.koin.core.scope.Scope

// 保存在相册
fun Scope.DownloadDirDefinition(): File {
    val app = get<Context>()
    return File(
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
        app.getString(R.string.app_name),
    )
}
