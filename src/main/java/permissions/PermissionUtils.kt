/*
 * Builds the settings intents that PermissionRequest opens, each aimed at this app through a
 * package uri.
 */
package permissions

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings

object PermissionUtils {
    /**
     * Plain list membership by exact string match.
     */
    fun containsPermission(permission: String, permissions: List<String>): Boolean = permissions.contains(permission)

    /** The app's details page in the system settings, where denied permissions can be granted. */
    fun getSettingsIntent(activity: Activity, permissions: List<String>): Intent =
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageUri(activity))

    /** The settings page that grants a special permission to this app. */
    fun getSpecialIntent(context: Context, permission: String): Intent = Intent(
        when (permission) {
            Manifest.permission.WRITE_SETTINGS -> Settings.ACTION_MANAGE_WRITE_SETTINGS
            Manifest.permission.SYSTEM_ALERT_WINDOW -> Settings.ACTION_MANAGE_OVERLAY_PERMISSION
            else -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION
            else Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        },
        packageUri(context)
    )

    /**
     * The settings screens read the package from this uri to show this app's own entry.
     */
    private fun packageUri(context: Context): Uri = Uri.parse("package:" + context.packageName)
}
