/*
 * Forwards to the activity's own startActivityForResult, so the result comes back to that activity
 * with requestCode.
 */
package permissions

import android.app.Activity
import android.content.Intent

object ActivityStarter {
    fun startActivityForResult(activity: Activity, intent: Intent, requestCode: Int) {
        activity.startActivityForResult(intent, requestCode)
    }
}
