/*
 * A click listener whose action code picks its behaviour. Code 0 reloads MineFragment's
 * teenager-mode flag from preferences and opens the password dialog. Any other code opens the
 * search fragment inside FragmentAttachActivity, starting from a VestRankActivity.
 */
package com.obtanix.watchfreeskits.module.mine

import util.PreferenceHelper
import android.view.View
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.util.ActivityStarter
import com.welsalia.modulecommon.base.FragmentAttachActivity
import com.oblalio.free.module.home.VestRankActivity
import com.oblalio.free.module.home.VestSearchFragment
import com.rainy.dialog.CommonDialog

class TeenagerClickListener(
    private val action: Int,
    private val fragment: BaseVMFragment<*, *>
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> { // MineFragment的青少年模式图标点击
                fragment as MineFragment
                // The flag is reloaded before the dialog is built, so the dialog decides between
                // turning the mode on or off from the saved TEENAGER_MODE. It falls back to false
                // when the value is absent or null.
                fragment.teenagerMode = PreferenceHelper.get(
                    fragment,
                    "TEENAGER_MODE",
                    false
                ) ?: false
                CommonDialog.create(TeenPwdDialogConfigurer(fragment)).show(fragment)
            }

            else -> { // 跳转搜索页面
                fragment as VestRankActivity
                // 包装 Fragment 到 FragmentAttachActivity 中
                ActivityStarter(fragment).startFragmentByName(VestSearchFragment::class.java.name, FragmentAttachActivity::class.java, null)
            }
        }
    }

}
