/*
 * Builds its content in code rather than from a layout: a spinner and a fixed text line in a
 * horizontal row, centered vertically, with paddings in pixels.
 */
package dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.DialogFragment

/** Shown while the ad options load. */
class AdLoadingDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val box = LinearLayout(requireContext())
        box.gravity = Gravity.CENTER_VERTICAL
        box.setPadding(40, 40, 40, 40)
        box.addView(ProgressBar(requireContext()))
        box.addView(TextView(requireContext()).apply { text = "广告加载中..."; setPadding(30, 0, 0, 0) })
        return Dialog(requireContext()).apply { setContentView(box) }
    }
}
