/*
 * Click listener whose target is cast by action: 1 expects a TwoBtnDialog, 2 a BaseVMFragment, and
 * any other action does nothing. A mismatched pairing throws ClassCastException on tap.
 */
package com.welsalia.common.module.mine.shortcut

import android.view.View
import com.oblalio.free.util.dialog.TwoBtnDialog
import com.welsalia.base.arch.BaseVMFragment

/** The confirm/back buttons of several screens, by action: 1 confirms a two-button dialog, 2 closes the screen. */
class ShortcutSureListener(private val target: Any, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            // A dialog without a callback ignores the tap.
            1 -> (target as TwoBtnDialog).callback?.onSure()
            2 -> (target as BaseVMFragment<*, *>).finish()
        }
    }
}
