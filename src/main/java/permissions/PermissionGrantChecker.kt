/*
 * Decides grant state for each permission. The special ones go through their own system checks and
 * the rest through ContextCompat. PermissionRequest calls it before asking, between steps and when
 * reporting the outcome.
 */
package permissions

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.provider.Settings
import androidx.core.content.ContextCompat

/** Whether permissions are granted, the special ones (settings pages) included. */
object PermissionGrantChecker {
    /**
     * An empty list counts as all granted.
     */
    fun isAllGranted(context: Context, permissions: List<String>): Boolean = permissions.all { isGranted(context, it) }

    fun isGranted(context: Context, permission: String): Boolean = when (permission) {
        // Below API level M these two count as granted without any check.
        Manifest.permission.WRITE_SETTINGS -> Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.System.canWrite(context)
        Manifest.permission.SYSTEM_ALERT_WINDOW -> Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context)
        // Before API level R there is no all-files access, so the answer is the
        // WRITE_EXTERNAL_STORAGE grant.
        Manifest.permission.MANAGE_EXTERNAL_STORAGE -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Environment.isExternalStorageManager()
        } else {
            isGranted(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        else -> ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }

    /** Granted only on its own settings page, not through the system permission dialog. */
    fun isSpecial(permission: String): Boolean = permission == Manifest.permission.WRITE_SETTINGS ||
        permission == Manifest.permission.SYSTEM_ALERT_WINDOW || permission == Manifest.permission.MANAGE_EXTERNAL_STORAGE
}
