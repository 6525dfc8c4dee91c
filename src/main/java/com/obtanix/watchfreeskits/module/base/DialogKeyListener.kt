/*
 * Filters key presses for a dialog: the mode fixed at construction decides whether every key is
 * consumed or every key is passed on to the dialog's normal handling.
 */
package com.obtanix.watchfreeskits.module.base

import android.content.DialogInterface
import android.view.KeyEvent
import androidx.fragment.app.DialogFragment
import com.rainy.dialog.buttom.BaseBottomSheetDialog

class DialogKeyListener(
    private val dialogFragment: DialogFragment,
    private val keyMode: Int
) : DialogInterface.OnKeyListener {

    override fun onKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        when (keyMode) {
            // In this mode the back key is swallowed too, so keys can never dismiss the dialog.
            MYBaseDialogFragment.DEFAULT_KEY_MODE -> {
                dialogFragment as MYBaseDialogFragment<*>
                // 拦截所有按键
                return true
            }
            else -> {
                dialogFragment as BaseBottomSheetDialog
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    // 返回键抬起事件不拦截
                }
                return false
            }
        }
    }
}
