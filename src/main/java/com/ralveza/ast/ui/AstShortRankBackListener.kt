package com.ralveza.ast.ui

import android.view.View
import com.welsalia.base.arch.BaseVMFragment

/**
 * Closes the whole hosting activity of a rank page, not just this screen.
 */
class AstShortRankBackListener(val activity: BaseVMFragment<*, *>) : View.OnClickListener {

    override fun onClick(view: View) {
        activity.requireActivity().finish()
    }
}
