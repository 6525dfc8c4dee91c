package com.ralveza.ast.ui

import android.widget.RadioGroup

class AstCategoryCheckedListener(val activity: AstCategoryActivity) :
    RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        // Switching the category restarts paging
        activity.viewModel.page = 0
        // selectCheckedCategory reads the page reset above, so the reset must come first.
        activity.selectCheckedCategory()
    }
}
