/*
 * Click handler that picks its behavior by action code; target and extra change type with the
 * code, so callers must pass the matching objects or the casts throw.
 */
package dialogs

import android.app.Activity
import android.view.View
import com.welsalia.common.data.bean.SearchDemoConfigResp
import com.welsalia.common.module.web.WebPageFragment
import com.rainy.dialog.SweetDialog

class DialogClickListener(val action: Int, val target: Any?, val extra: Any?) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val activity = target as Activity
                val searchDemoConfigResp = extra as SearchDemoConfigResp?
                val url = searchDemoConfigResp!!.newsUrl
                WebPageFragment.startPage(activity, url, "搜索", 120)
            }

            else -> {
                val buttonConfig = target as SweetDialog.ButtonConfig
                val sweetDialog = extra as SweetDialog
                // The dialog closes before the button callback runs.
                if (buttonConfig.dismissAfterClick) {
                    val dialog = sweetDialog.dialog
                    dialog?.dismiss()
                }
                val callback = buttonConfig.callback
                callback?.invoke()
            }
        }
    }
}
