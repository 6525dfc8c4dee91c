/*
 * Builds a bound dialog for a layout with shared defaults and lets the caller adjust it before it
 * is returned.
 */
package com.oblalio.free.module.base

import androidx.databinding.ViewDataBinding
import com.rainy.dialog.CommonBindDialog

object DialogFactory {
    fun <T : ViewDataBinding> createDialog(layoutId: Int, dialog: (CommonBindDialog<T>) -> Unit): CommonBindDialog<T> {
        return CommonBindDialog<T>().also {
            it.layoutId = layoutId
            it.cornerRadius = 10f
            it.setWidth(1.0f)
            it.setTopMargin(0.2f)
            it.setBottomMargin(0.8f)
            it.setCancelable(true)
            it.setCanceledOnTouchOutside(true)
            // Two dialogs made in the same millisecond share this tag.
            it.dialogTag = System.currentTimeMillis().toString()
            dialog(it)
        }
    }

}
