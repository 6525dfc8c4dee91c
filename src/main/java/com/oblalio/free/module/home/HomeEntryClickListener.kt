/*
 * Click handler whose action depends on type: 0 finishes the given screen, and any other type
 * opens the short rank page for the first secondary child tag. The fragment must be of the class
 * that the chosen branch casts to, or the cast throws.
 */
package com.oblalio.free.module.home

import android.view.View
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.util.ActivityStarter
import com.welsalia.modulecommon.base.FragmentAttachActivity
import com.ralveza.ast.ui.AstHomeFragment
import com.ralveza.ast.ui.AstShortRankActivity

internal class HomeEntryClickListener(val fragment: BaseVMFragment<*, *>, val type: Int) :
    View.OnClickListener {
    override fun onClick(p0: View?) {

        when(type) {
            0 -> {
                fragment as VestRankDetailNewActivity
                fragment.finish()
            }
            else -> {
                fragment as AstHomeFragment
                fragment.viewModel.secondaryChildTags.value?.apply {
                    // Nothing happens while secondaryChildTags holds null; otherwise data needs at
                    // least one entry.
                    val hashid = data[0].hashid
                    val starter = ActivityStarter(fragment)
                    starter.putExtras("id", hashid)
                    starter.startFragmentByName(AstShortRankActivity::class.java.name, FragmentAttachActivity::class.java, null)
                }
            }
        }

    }
}
