/*
 * Runs a search when the keyboard's search action fires in the given field, resolving the keyword
 * the same way the tab click handler does and hiding the keyboard once a search starts. The
 * fragment's view model supplies the keyword, the hint word and the searching flag.
 */
package com.oblalio.free.module.home

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.blankj.utilcode.util.KeyboardUtils
import util.ToastUtils

internal class SearchEditorActionListener(
    val fragment: VestSearchFragment,
    val text: EditText
) :
    TextView.OnEditorActionListener {
    override fun onEditorAction(p0: TextView?, actionId: Int, p2: KeyEvent?): Boolean {
        when (actionId) {
            EditorInfo.IME_ACTION_SEARCH -> {
                // An empty keyword falls back to the hint keyword
                val key =   fragment.viewModel.inputWord.value?.run {
                    if (this.isEmpty()) {
                        fragment.viewModel.hotWord.value
                    } else {
                        this
                    }
                }
                if (key.isNullOrEmpty()) {
                    ToastUtils.show(fragment,"请输入关键字搜索")
                } else {
                    fragment.viewModel.inputWord.value = key
                    fragment.viewModel.searching.value = true
                    fragment.viewModel.refresh()
                    KeyboardUtils.hideSoftInput(text)
                }
                // Returns true for the search action whether or not a search ran, so the editor
                // does no default handling; other actions return false.
                return true
            }
            else -> {                    }
        }

        return false
    }

}
