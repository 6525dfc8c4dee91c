/*
 * Click listener whose target is cast by action: 1 expects a BaseVMFragment, 2 a TwoBtnDialog, and
 * any other action does nothing. A mismatched pairing throws ClassCastException on tap.
 */
package com.welsalia.common.module.mine.shortcut

import android.view.View
import com.oblalio.free.util.dialog.TwoBtnDialog
import com.welsalia.base.arch.BaseVMFragment

/** The cancel/back buttons of several screens, by action: 1 closes the screen, 2 cancels a two-button dialog. */
class ShortcutCancelListener(private val target: Any, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            1 -> (target as BaseVMFragment<*, *>).finish()
            // A dialog without a callback ignores the tap.
            2 -> (target as TwoBtnDialog).callback?.cancel()
        }
    }
}
