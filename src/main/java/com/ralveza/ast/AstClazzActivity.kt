/*
 * Fragment screen for one video category: it takes its view model from activityIntentViewModel(),
 * binds it to the layout with the view lifecycle as owner, and sets the top bar title to the view
 * model's category title.
 */
package com.ralveza.ast

import android.os.Bundle
import android.view.View
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.modulecommon.util.TopBarHelper
import com.ralveza.ast.databinding.AstActivityClazzBinding

class AstClazzActivity : BaseVMFragment<AstActivityClazzBinding, AstClazzViewModel>() {

    override val viewModel: AstClazzViewModel by activityIntentViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        TopBarHelper.setupTopBar(this, topBar)
        mViewBinding.vm = viewModel
        mViewBinding.lifecycleOwner = this.viewLifecycleOwner
        topBar?.setTitle(viewModel.title)
    }
}
