package com.oblalio.free.module.base

import android.content.DialogInterface
import android.view.KeyEvent
import com.obtanix.watchfreeskits.module.base.MYBaseDialogFragment

class DialogKeyListener(val fragment: MYBaseDialogFragment<*>) : DialogInterface.OnKeyListener {

    // Consumes every key event, so keys such as back never reach the dialog.
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        // Returning true swallows volume and all other hardware keys too.
        return true
    }

}
