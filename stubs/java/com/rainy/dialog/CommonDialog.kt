// Stand-in for the com.rainy.dialog library (no registry serves it). Called members only.
package com.rainy.dialog

import androidx.databinding.ViewDataBinding

open class CommonDialog {
    companion object {
        /** A bound dialog set up by the given configurer. */
        @JvmStatic
        fun <VB : ViewDataBinding> create(configurer: (CommonBindDialog<VB>) -> Unit): CommonBindDialog<VB> =
            CommonBindDialog<VB>().also(configurer)
    }
}
