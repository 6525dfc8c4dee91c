package com.oblalio.free.module.base

import android.app.Dialog
import android.view.View

/**
 * For kind 0, target is a no-arg action and payload an optional Dialog. For any other kind, target
 * is a WorksListFragment and payload a WMFileEntity.
 */
class ActionClickListener(val kind: Int, val target: Any?, val payload: Any?): View.OnClickListener {
    override fun onClick(v: View?) {
        when(kind) {
            0 -> {
                val action = target as () -> Unit
                val dialog = payload as Dialog?
                action.invoke()
                // The action runs before the dialog is dismissed.
                dialog?.dismiss()
            }
            else -> TODO("LOCAL HACK")
        }
    }
}
