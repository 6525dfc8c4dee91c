/*
 * Click handler whose kind code picks the action. With 0 it shows an interstitial and then
 * switches the mine fragment to its first tab. Any other value finishes the host activity.
 */
package com.oblalio.free.module.mine

import android.view.View
import com.welsalia.base.arch.BaseVMFragment
import com.ralveza.ast.ui.AstSearchActivity

class FragmentClickListener(
    val fragment: BaseVMFragment<*, *>,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Each branch casts fragment to the type its kind expects, and a mismatch throws
        // ClassCastException.
        when (kind) {
            0 -> {
                fragment as VestMineFragment
                fragment.showInterstitialThen(
                    "inter_click_change_tab",
                    VestMineFragment.SelectFirstTabB(fragment)
                )
            }

            // 关闭搜索页
            else -> {
                fragment as AstSearchActivity
                fragment.requireActivity().finish()
            }
        }
    }
}
