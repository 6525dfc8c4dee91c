/*
 * Routes a list item click by the type fixed at construction. Type 0 opens the drama detail page
 * for a history item. Any other value opens the rank detail page inside a FragmentAttachActivity.
 */
package com.obtanix.watchfreeskits.module.mine

import android.view.View
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.util.ActivityStarter
import com.welsalia.modulecommon.base.FragmentAttachActivity
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams
import com.obtanix.watchfreeskits.module.drama.DramaDetailFragment
import com.oblalio.free.data.bean.ring.TypeListBean
import com.oblalio.free.module.home.VestHomeFragment
import com.oblalio.free.module.home.VestRankDetailNewActivity
import app.listener.OnItemClickCallback

class ItemClickHandler(val fragment: BaseVMFragment<*, *>, val type: Int) : OnItemClickCallback<Any> {

    override fun onItemClick(view: View, childView: View, item: Any, position: Int) {
        // The type must match the fragment and item given. Type 0 casts to HistoryFragment and
        // DJXDrama, and any other type casts to VestHomeFragment and TypeListBean, so a mismatch
        // throws ClassCastException.
        when(type) {
            0 -> {
                (fragment as HistoryFragment).run {
                    // The drama and entry source are stored in DramaDetailFragment's companion
                    // before launch is called, so they must be set first.
                    DramaDetailFragment.currentDrama = item as DJXDrama
                    DramaDetailFragment.enterFrom = DJXWidgetDramaDetailParams.DJXDramaEnterFrom.DRAMA_HISTORY
                    DramaDetailFragment.launch(requireContext())
                }
            }
            else -> {
                (fragment as VestHomeFragment).run {
                    // 以 FragmentAttachActivity 承载打开榜单详情页，并传入所点条目
                    ActivityStarter(this).apply { putExtras("item", item as TypeListBean) }
                        .startFragmentByName(VestRankDetailNewActivity::class.java.name, FragmentAttachActivity::class.java, null)
                }
            }
        }
    }
}
