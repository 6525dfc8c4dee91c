package com.ralveza.ast.ui

import android.view.KeyEvent
import android.widget.TextView
import com.welsalia.base.util.ActivityStarter
import com.welsalia.modulecommon.base.FragmentAttachActivity

class AstHomeSearchEditorListener(val fragment: AstHomeFragment) : TextView.OnEditorActionListener {

    /**
     * Every editor action, whatever its actionId, opens the search page, and returning true
     * consumes it.
     */
    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // A null keyword adds no "keyword" extra.
        val keyword = fragment.viewModel.inputKeyword.value
        // Opens the search page with the typed keyword
        val starter = ActivityStarter(fragment)
        if (keyword != null) starter.putExtras("keyword", keyword)
        starter.startFragmentByName(AstSearchActivity::class.java.name, FragmentAttachActivity::class.java, null)
        return true
    }
}
