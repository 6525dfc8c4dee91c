package com.ralveza.ast.ui

import android.view.View

/**
 * Closes the whole hosting activity, not just this screen.
 */
class AstShortRankBackListener(val activity: AstShortRankActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        activity.requireActivity().finish()
    }
}
