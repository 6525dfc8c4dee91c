package app.listener

import android.app.Dialog
import android.view.View

/**
 * With id 0 a null or non-listener target makes the cast throw; otherwise a null target is ignored.
 */
class SimpleClickListener(private val target: Any?, private val id: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (id) {
            // 0: the target is a click listener that is notified; otherwise it is a dialog to dismiss
            0 -> {
                (target as View.OnClickListener).onClick(v)
            }

            else -> {
                (target as Dialog?)?.dismiss()
            }
        }
    }

}
