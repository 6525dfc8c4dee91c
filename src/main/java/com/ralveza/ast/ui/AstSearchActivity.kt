/*
 * A search screen implemented as a fragment binds its view model, itself as page and the view
 * lifecycle owner into the layout, then routes user input to the view model. Pressing Enter in the
 * search field hands the typed text to AstSearchViewModel.search and hides the soft keyboard,
 * while the back icon closes the screen.
 */
package com.ralveza.ast.ui

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.core.os.bundleOf
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.modulecommon.util.statusBarColor
import com.blankj.utilcode.util.KeyboardUtils
import com.ralveza.ast.databinding.AstActivitySearchBinding
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getStateViewModel

class AstSearchActivity : BaseVMFragment<AstActivitySearchBinding, AstSearchViewModel>() {

    // View model created with the hosting activity's intent extras as its saved state
    override val viewModel: AstSearchViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // Because the saved state is seeded from the activity extras, a "keyword" extra makes the
        // view model search as soon as it is created.
        getStateViewModel(
            null,
            AstSearchViewModel::class,
            { requireActivity().intent.extras ?: bundleOf() },
            { ViewModelOwner(this, this) },
            null
        )
    }
    override fun isImmersive(): Boolean = true
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        statusBarColor(color2)
        mViewBinding.vm = viewModel
        // Setting the view lifecycle owner lets LiveData bound in the layout, such as keyword and
        // results, refresh the views while the view exists.
        mViewBinding.lifecycleOwner = viewLifecycleOwner
        mViewBinding.page = this
        mViewBinding.ivSearchBack.setOnClickListener {
            finish()
        }
        // Only an Enter key-down is handled; other actions, including those with a null event,
        // return false so default editor handling still runs.
        mViewBinding.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (event?.keyCode == KeyEvent.KEYCODE_ENTER && event?.action == KeyEvent.ACTION_DOWN) {
                viewModel.search(v.text.toString())
                KeyboardUtils.hideSoftInput(v)
                // 点击了搜索按钮
                return@setOnEditorActionListener true
            }
            false
        }
    }


}
