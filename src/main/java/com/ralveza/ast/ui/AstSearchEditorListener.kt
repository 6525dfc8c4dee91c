/*
 * Handles the search field's editor action by running the view model search with the current
 * keyword, then hiding the soft keyboard.
 */
package com.ralveza.ast.ui

import android.view.KeyEvent
import android.widget.TextView
import com.blankj.utilcode.util.KeyboardUtils

class AstSearchEditorListener(val activity: AstSearchActivity) : TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        activity.viewModel.search(activity.viewModel.keyword.value)
        KeyboardUtils.hideSoftInput(v)
        return true
    }
}
