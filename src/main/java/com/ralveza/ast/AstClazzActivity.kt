package com.ralveza.ast

import android.os.Bundle
import android.view.View
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.modulecommon.util.ActivityWindowHelper
import com.ralveza.ast.databinding.AstActivityClazzBinding

class AstClazzActivity : BaseVMFragment() {

    val viewModel: AstClazzViewModel by activityIntentViewModel()


    override fun createViewModel(): BaseViewModel {
        return viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ActivityWindowHelper.setupTopBar(this, topBar)
        // Using the view lifecycle rather than the fragment means LiveData bindings stop observing
        // when the view is destroyed, even if the fragment instance is kept.
        getBinding<AstActivityClazzBinding>().vm = viewModel
        getBinding<AstActivityClazzBinding>().lifecycleOwner = this.viewLifecycleOwner
        topBar?.OooOOO(viewModel.title)
    }
}
