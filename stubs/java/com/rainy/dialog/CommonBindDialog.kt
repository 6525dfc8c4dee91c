// Stand-in for the com.rainy.dialog library (no registry serves it): a dialog that shows the
// given data-binding layout and runs the bound action on it. Called members only.
package com.rainy.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

open class CommonBindDialog<VB : ViewDataBinding> : DialogFragment() {
    var layoutRes: Int = 0
    var layoutId: Int
        get() = layoutRes
        set(value) {
            layoutRes = value
        }
    var action: ((VB, Dialog?) -> Unit)? = null
    /** Runs when the dialog is cancelled (back or a touch outside). */
    var onCancel: (() -> Unit)? = null
    /** The fragment tag the dialog is shown under; the class name when null. */
    var dialogTag: String? = null
    var cornerRadius = 0f
    private var widthPercent = 0.8f
    private var dimAmount = 0.5f
    private var canceledOnTouchOutside = true

    fun setWidth(percent: Float) {
        widthPercent = percent
    }

    fun setTopMargin(percent: Float) {
    }

    fun setBottomMargin(percent: Float) {
    }

    fun setDimAmount(amount: Float) {
        dimAmount = amount
    }

    fun setCanceledOnTouchOutside(cancel: Boolean) {
        canceledOnTouchOutside = cancel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<VB>(inflater, layoutRes, container, false)
        binding.lifecycleOwner = this
        action?.invoke(binding, dialog)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog ?: return
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside)
        dialog.window?.let { window ->
            window.setLayout((resources.displayMetrics.widthPixels * widthPercent).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
            window.setDimAmount(dimAmount)
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        onCancel?.invoke()
    }

    fun show(fragment: Fragment) {
        show(fragment.childFragmentManager, dialogTag ?: javaClass.name)
    }

    fun show(activity: FragmentActivity) {
        show(activity.supportFragmentManager, dialogTag ?: javaClass.name)
    }
}
