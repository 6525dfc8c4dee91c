package androidx.media3.ui

import android.view.View
import com.oblalio.free.util.dialog.ResetNameDialog

/**
 * OooO00o picks the click action and OooO0O0 is its target: 4 is a rename dialog's confirm button,
 * which hands the entered name to the dialog's callback.
 */
class OooOO0_2(@JvmField val OooO0O0: Any?, @JvmField val OooO00o: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (OooO00o) {
            4 -> {
                val dialog = OooO0O0 as ResetNameDialog
                dialog.callback?.onSure(dialog.nameEdit.text.toString())
            }
        }
    }
}
