/*
 * Shows a short toast from whatever UI object the caller holds by first resolving that object to a
 * Context.
 */
package util

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment

/** Shows a short toast from a Context, Fragment, Dialog or View. */
object ToastUtils {
    @JvmStatic
    fun show(target: Any?, message: String) {
        // A Fragment that is not attached has no context, and any other type gives null; in both
        // cases the elvis returns before a toast is built.
        val context = when (target) {
            is Context -> target
            is Fragment -> target.context
            is Dialog -> target.context
            is View -> target.context
            else -> null
        } ?: return
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
