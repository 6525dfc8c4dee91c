package com.ralveza.ast.ui

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.core.os.bundleOf
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.modulecommon.util.statusBarColor
import com.blankj.utilcode.util.KeyboardUtils
import com.ralveza.ast.databinding.AstActivitySearchBinding
import org.koin.androidx.viewmodel.ext.android.OooO0O0_2
import viewmodel.ViewModelStoreProvider

class AstSearchActivity : BaseVMFragment<AstActivitySearchBinding, AstSearchViewModel>() {

    // View model created with the hosting activity's intent extras as its saved state
    override val viewModel: AstSearchViewModel by lazy(LazyThreadSafetyMode.NONE) {
        OooO0O0_2.OooO00o(
            this,
            null,
            { requireActivity().intent.extras ?: bundleOf() },
            { ViewModelStoreProvider(viewModelStore, this) },
            AstSearchViewModel::class,
            null
        )
    }
    override fun isStatusBarPaddingEnabled(): Boolean = false
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        statusBarColor(color2)
        binding.vm = viewModel
        // The binding observes LiveData with the view's lifecycle, so updates stop when the view
        // is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.page = this
        binding.ivSearchBack.setOnClickListener {
            finish()
        }
        // Only an Enter key-down event runs a search and consumes the event. A null event or any
        // other action returns false, so default handling still applies.
        binding.etSearch.setOnEditorActionListener { v, actionId, event ->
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
