/*
 * A single click listener shared by several screens. The action code given at construction picks
 * what it does, and the fragment is cast to the type that code expects. Codes 0 and 1, and any
 * value other than 0, 1 or 2, open a new screen through ActivityStarter. Code 2 switches delete
 * mode on WorksFragment and broadcasts the new state on the default EventBus.
 */
package com.obtanix.watchfreeskits.module.mine

import android.view.View
import androidx.core.view.isVisible
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.util.ActivityStarter
import com.welsalia.modulecommon.base.FragmentAttachActivity
import com.obtanix.watchfreeskits.module.collection.CollectionFragment
import com.oblalio.free.module.home.VestRankDetailActivity
import com.oblalio.free.module.home.VestSearchFragment
import com.oblalio.free.module.waterclean.works.WorksFragment
import com.ralveza.ast.ui.AstCategoryActivity
import com.ralveza.ast.ui.AstHomeFragment
import app.event2.ChangeDeleteEvent
import org.greenrobot.eventbus.EventBus as AppEventBus

class MineClickListener(
    private val fragment: BaseVMFragment<*, *>,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> { // 去我的页面点击合集按钮
                // This cast throws ClassCastException if the fragment is of another type, and the
                // same holds for each branch.
                fragment as MineFragment
                ActivityStarter(fragment).startFragment(CollectionFragment::class.java)
            }
            1 -> { // 跳转搜索页面
                fragment as VestRankDetailActivity
                // 包装 Fragment 到 FragmentAttachActivity 中
                ActivityStarter(fragment).startFragmentByName(VestSearchFragment::class.java.name, FragmentAttachActivity::class.java, null)
            }

            // Flips deleteMode and keeps the manage label and the delete icon in step with it. For
            // example, starting from false, a click sets it to true, changes the label to 取消 and
            // shows the icon.
            2 -> { // 我的影视列表，点击管理按钮
                fragment as WorksFragment
                if (!fragment.deleteMode) {
                    fragment.deleteMode = true
                    fragment.mViewBinding.manage.text = "取消"
                    fragment.mViewBinding.ivDelete.isVisible = true
                } else {
                    fragment.deleteMode = false
                    fragment.mViewBinding.manage.text = "管理"
                    fragment.mViewBinding.ivDelete.isVisible = false
                }
                // The event is posted after the flip, so it carries the new deleteMode value.
                AppEventBus.getDefault().post(
                    ChangeDeleteEvent(fragment.deleteMode)
                )
            }

            else -> {
                // Any action other than 0, 1 or 2 ends up here and requires an AstHomeFragment.
                fragment as AstHomeFragment
                ActivityStarter(fragment).startFragmentByName(com.ralveza.ast.ui.AstCategoryActivity::class.java.name, FragmentAttachActivity::class.java, null)
            }
        }
    }

}
