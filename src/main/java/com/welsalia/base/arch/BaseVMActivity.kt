/*
 * Gives an activity its binding and view model in onCreate, in a fixed order: inflate the binding,
 * set the content view, attach the lifecycle owner for data bindings, pass the extras, then
 * refresh.
 */
package com.welsalia.base.arch

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import com.welsalia.base.util.ViewBindingUtil

/**
 * Base of the app's activities: inflates the binding type argument as the content view and hands
 * the intent's extras to the view model.
 */
abstract class BaseVMActivity<VB : ViewBinding, VM : BaseViewModel> : AppCompatActivity() {

    lateinit var mViewBinding: VB

    abstract val viewModel: VM

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewBinding = ViewBindingUtil.inflate(this, layoutInflater, null) as VB
        setContentView(mViewBinding.root)
        (mViewBinding as? ViewDataBinding)?.lifecycleOwner = this
        // Arguments go in before refresh, so the first load can use them.
        viewModel.loadArguments(intent.extras)
        viewModel.refresh()
    }
}
