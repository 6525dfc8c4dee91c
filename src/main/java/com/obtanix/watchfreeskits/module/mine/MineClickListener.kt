package com.obtanix.watchfreeskits.module.mine

import android.view.View
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.util.ActivityStarter
import com.welsalia.modulecommon.base.FragmentAttachActivity
import com.obtanix.watchfreeskits.module.collection.CollectionFragment
import com.oblalio.free.module.home.VestRankDetailActivity
import com.oblalio.free.module.home.VestSearchFragment

/**
 * One listener serves several screens. The action picks the branch, and each branch casts fragment
 * to the type it expects, so a mismatched pair throws ClassCastException.
 */
class MineClickListener(
    private val fragment: BaseVMFragment<*, *>,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> { // 去我的页面点击合集按钮
                fragment as MineFragment
                ActivityStarter(fragment).startFragment(CollectionFragment::class.java)
            }
            1 -> { // 跳转搜索页面
                // Opens VestSearchFragment inside FragmentAttachActivity with a null hotWord.
                fragment as VestRankDetailActivity
                // 包装 Fragment 到 FragmentAttachActivity 中
                ActivityStarter(fragment).startFragmentByName(VestSearchFragment::class.java.name, FragmentAttachActivity::class.java, null)
            }

            2 -> TODO("LOCAL HACK")
            else -> TODO("LOCAL HACK")
        }
    }

}
