package com.ralveza.ast.ui

import android.view.KeyEvent
import android.widget.TextView
import androidx.activity.result.OooO0OO_2
import com.welsalia.base.util.ActivityStarter
import com.welsalia.modulecommon.base.FragmentAttachActivity

class AstHomeSearchEditorListener(val fragment: AstHomeFragment) : TextView.OnEditorActionListener {

    /**
     * Every editor action, whatever its actionId, opens the search page, and returning true
     * consumes it.
     */
    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // The keyword may be null and goes into the "keyword" extra unchanged.
        val keyword = fragment.viewModel.keyword.value
        // Opens the search page with the typed keyword
        OooO0OO_2.OooO0O0(
            ActivityStarter(fragment), arrayOf<Any?>("keyword", keyword), AstSearchActivity::class.java,
            "T::class.java.name", FragmentAttachActivity::class.java, null
        )
        return true
    }
}
