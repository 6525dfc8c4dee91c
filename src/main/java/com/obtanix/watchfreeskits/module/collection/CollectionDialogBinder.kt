/*
 * Sets up the delete confirmation dialog for the collection screen: back press and outside taps
 * cannot close it, the background is dimmed, and DeleteDialogBinder binds its views.
 */
package com.obtanix.watchfreeskits.module.collection

import com.obtanix.watchfreeskits.R
import com.obtanix.watchfreeskits.databinding.DialogDeleteBinding
import com.rainy.dialog.CommonBindDialog

class CollectionDialogBinder(private val fragment: CollectionFragment) :
    (CommonBindDialog<DialogDeleteBinding>) -> Unit {
    override fun invoke(dialog: CommonBindDialog<DialogDeleteBinding>) {
        dialog.layoutRes = R.layout.dialog_delete
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        // A dim amount of 0.5 darkens the content behind the dialog to half.
        dialog.setDimAmount(0.5f)
        dialog.action = DeleteDialogBinder(fragment)
    }
}
