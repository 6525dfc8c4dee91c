// Stand-in for the com.rainy.dialog library (no registry serves it). Called members only.
package com.rainy.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/** A dialog that shows contentView at the given gravity and width, and runs action on it. */
open class CommonDialog : DialogFragment() {
    var contentView: View? = null
    var action: ((View, Dialog?) -> Unit)? = null
    private var gravity = android.view.Gravity.CENTER
    private var widthPercent = 0.8f

    fun setGravity(gravity: Int) {
        this.gravity = gravity
    }

    fun setWidth(percent: Float) {
        widthPercent = percent
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = contentView ?: return null
        (view.parent as? ViewGroup)?.removeView(view)
        action?.invoke(view, dialog)
        return view
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            window.setGravity(gravity)
            window.setLayout((resources.displayMetrics.widthPixels * widthPercent).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }

    fun show(activity: FragmentActivity) {
        show(activity.supportFragmentManager, javaClass.name)
    }

    fun show(fragment: Fragment) {
        show(fragment.childFragmentManager, javaClass.name)
    }

    companion object {
        /** A bound dialog set up by the given configurer. */
        @JvmStatic
        fun <VB : ViewDataBinding> create(configurer: (CommonBindDialog<VB>) -> Unit): CommonBindDialog<VB> =
            CommonBindDialog<VB>().also(configurer)
    }
}

/** A dialog configured by init. */
fun commonDialog(init: CommonDialog.() -> Unit): CommonDialog = CommonDialog().apply(init)
