/*
 * A dialog action that does nothing; requestPermission assigns it.
 */
package com.welsalia.permission

import android.app.Dialog
import android.view.View

object NoOpDialogAction2 : Function2<View, Dialog?, Unit> {

    override fun invoke(view: View, dialog: Dialog?) {
        // Do nothing
    }
}
