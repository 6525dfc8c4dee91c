/*
 * Sets up a delete confirmation dialog for the history screen that cannot be cancelled and dims
 * the screen behind it by half. Confirming closes the dialog, shows a loading message on the
 * fragment's view model and asks the drama SDK service to clear the viewing history.
 * HistoryRefreshCallback receives the result of that request.
 */
package com.obtanix.watchfreeskits.module.mine

import android.view.View
import com.bytedance.sdk.djx.DJXSdk
import com.obtanix.watchfreeskits.R
import com.obtanix.watchfreeskits.databinding.DialogDeleteBinding
import com.rainy.dialog.CommonBindDialog

class DeleteDialogConfigurer(private val fragment: HistoryFragment) : (CommonBindDialog<DialogDeleteBinding>) -> Unit {

    override fun invoke(bindDialog: CommonBindDialog<DialogDeleteBinding>) {
        bindDialog.layoutRes = R.layout.dialog_delete
        bindDialog.setCancelable(false)
        bindDialog.setCanceledOnTouchOutside(false)
        bindDialog.setDimAmount(0.5f)
        // The action runs once the dialog is bound. Because dialog may be null, both dismiss calls
        // go through the safe-call operator.
        bindDialog.action = { binding, dialog ->
            binding.tvTip.setText(2131820745)
            binding.btnDelete.setText(2131820747)

            binding.btnCancel.setOnClickListener(View.OnClickListener { dialog?.dismiss() })
            binding.btnDelete.setOnClickListener {
                dialog?.dismiss()
                fragment.viewModel.showLoading("删除中...")
                DJXSdk.service().clearDramaHistory(HistoryRefreshCallback(fragment.viewModel))
            }
        }
    }
}
