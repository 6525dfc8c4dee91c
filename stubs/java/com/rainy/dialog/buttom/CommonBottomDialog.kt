// Stand-in for the com.rainy.dialog library (no registry serves it): a bottom sheet that shows a
// data-binding layout and runs the bound action on it. Called members only.
package com.rainy.dialog.buttom

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

open class CommonBottomDialog<VB : ViewDataBinding> : BottomSheetDialogFragment() {
    var layoutRes: Int = 0
    var isCancelableOnTouchOut = true
    var action: ((VB, Dialog) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<VB>(inflater, layoutRes, container, false)
        binding.lifecycleOwner = this
        action?.invoke(binding, requireDialog())
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.setCanceledOnTouchOutside(isCancelableOnTouchOut)
    }

    fun show(activity: FragmentActivity) {
        show(activity.supportFragmentManager, javaClass.name)
    }
}

/** A bottom dialog configured by init. */
fun <VB : ViewDataBinding> bottomDialog(init: CommonBottomDialog<VB>.() -> Unit): CommonBottomDialog<VB> =
    CommonBottomDialog<VB>().apply(init)
