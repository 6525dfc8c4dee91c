/*
 * Opens a rename dialog that is not cancelable, prefilled with the entity's current name.
 */
package com.oblalio.free.module.waterclean.works

import android.os.Bundle
import android.view.View

import app.file.entity.WMFileEntity

import com.oblalio.free.util.dialog.ResetNameDialog

class RenameClickListener(
    val entity: WMFileEntity,
    val fragment: WorksListFragment
): View.OnClickListener {
    override fun onClick(v: View) {
        val rawName: String? = entity.name
        val dialog = ResetNameDialog()
        val args = Bundle()

        args.putString("title", "文件命名")
        // The current name goes in as the message; it may be null.
        args.putString("msg", rawName)

        dialog.arguments = args
        dialog.horizontalMargin = 35
        dialog.cancelable = false
        dialog.show(fragment.childFragmentManager)

        // The listener gets the fragment, the entity and the dialog itself.
        dialog.callback = WorksResetNameListener(fragment, entity, dialog)
    }
}
