/*
 * Closes the dialog, shows a progress message, and sends one unfavor request for each selected
 * drama, with only the final request flagged as last.
 */
package com.obtanix.watchfreeskits.module.collection

import android.app.Dialog
import android.view.View
import com.bytedance.sdk.djx.DJXSdk

class DeleteConfirmClickListener(
    val dialog: Dialog?,
    val fragment: CollectionFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog?.dismiss()
        fragment.viewModel.showMessage("删除中...")
        // If nothing is selected, no request is sent and no refresh follows.
        for (i in 0 until fragment.viewModel.selected.size) {
            val djxDrama = fragment.viewModel.selected[i]
            DJXSdk.service().favorDrama(
                djxDrama.id,
                false,
                FavorDeleteCallback(
                    i == fragment.viewModel.selected.size - 1,
                    fragment
                )
            )
        }
    }
}
