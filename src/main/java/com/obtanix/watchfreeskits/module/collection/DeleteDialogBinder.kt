/*
 * Wires the delete dialog's buttons, passing the dialog to both listeners and the fragment only to
 * the confirm one.
 */
package com.obtanix.watchfreeskits.module.collection

import android.app.Dialog
import app.listener.SimpleClickListener
import com.obtanix.watchfreeskits.databinding.DialogDeleteBinding

class DeleteDialogBinder(private val fragment: CollectionFragment) :
    (DialogDeleteBinding, Dialog?) -> Unit {

    /**
     * dialog may be null, and it is passed on unchecked.
     */
    override fun invoke(binding: DialogDeleteBinding, dialog: Dialog?) {
        binding.btnCancel.setOnClickListener(SimpleClickListener(dialog, 1))

        binding.btnDelete.setOnClickListener(DeleteConfirmClickListener(dialog,fragment))
    }

}
