/*
 * Finishes a successful rename: reloads the fragment's list through its view model, shows a
 * success toast, then closes the rename dialog.
 */
package com.oblalio.free.module.waterclean.works

import com.oblalio.free.util.dialog.ResetNameDialog
import util.ToastUtils

class RenameSuccessLambda(val fragment: WorksListFragment,val resetNameDialog:ResetNameDialog) {
    fun invoke() {
        fragment.viewModel.refresh()
        ToastUtils.show(fragment, "已修改成功~")
        resetNameDialog.dismiss()
    }
}
