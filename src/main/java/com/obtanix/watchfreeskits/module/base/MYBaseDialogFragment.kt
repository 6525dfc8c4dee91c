/*
 * Base for dialog fragments that cannot be dismissed by touch, back or other keys; it inflates
 * their data binding in onCreateView and then hands off to initViews. The fragment is its own
 * coroutine scope on the main dispatcher, and onDetach cancels everything launched from it.
 */
package com.obtanix.watchfreeskits.module.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import com.welsalia.base.util.ViewBindingUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

abstract class MYBaseDialogFragment<VB : ViewDataBinding> : DialogFragment(), CoroutineScope {
    private val scope = MainScope()
    final override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    lateinit var mViewBinding: VB

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext(), theme)
        // Clearing both the window and decor backgrounds leaves only the inflated layout visible.
        dialog.window!!.setBackgroundDrawable(null)
        dialog.window!!.decorView.background = null

        // 设置不可取消
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setOnKeyListener(DialogKeyListener(this, DEFAULT_KEY_MODE))
        return dialog
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // mViewBinding is usable from initViews onward; reading it earlier throws because the
        // lateinit property is still unset.
        mViewBinding = ViewBindingUtil.inflate(this, inflater, container) as VB
        initViews()
        return mViewBinding.root
    }

    abstract fun initViews()

    final override fun onDetach() {
        super.onDetach()
        //取消所有子协程
        cancel()
    }

    companion object {
        const val DEFAULT_KEY_MODE = 0
    }

}
