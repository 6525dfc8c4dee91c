package com.obtanix.watchfreeskits.module.collection

import com.obtanix.watchfreeskits.R
import com.rainy.dialog.CommonBindDialog

class CollectionDialogBinder(private val fragment: CollectionFragment) :
    (CommonBindDialog) -> Unit {
    /**
     * Sets up the delete confirmation dialog; DeleteDialogBinder receives the same fragment.
     */
    override fun invoke(dialog: CommonBindDialog) {
        dialog.OooOOo = R.layout.dialog_delete_confirm
        dialog.OooOOO(false)
        dialog.OooOOOO(false)
        dialog.OooOOOo(0.5f)
        dialog.OooOOo0 = DeleteDialogBinder(fragment)
    }
}
