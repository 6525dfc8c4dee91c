/*
 * Opens the rank detail screen hosted in FragmentAttachActivity, passing the tapped rank entry,
 * converted to a TypeListBean, under the "item" extra.
 */
package com.oblalio.free.module.home

import android.view.View
import app.listener.OnItemClickCallback
import com.welsalia.base.util.ActivityStarter
import com.welsalia.modulecommon.base.FragmentAttachActivity
import com.oblalio.free.data.bean.ring.RankListBean
import com.oblalio.free.data.bean.ring.TypeListBean

 class RankItemClickListener(val activity: VestRankActivity)  : OnItemClickCallback<Any> {
     // Opens the rank detail page for the tapped rank entry.
     override fun onItemClick(itemView: View, view: View, item: Any, position: Int) {
         // Items must be RankListBean; any other type throws here.
         val bean = item as RankListBean
         // Only id, simg, name and detailImage are carried over to the detail page.
         val typeBean = TypeListBean(bean.id,bean.simg,bean.name,bean.detailImage)
         ActivityStarter(activity).apply { putExtras("item", typeBean) }
             .startFragmentByName(VestRankDetailActivity::class.java.name, FragmentAttachActivity::class.java, null)
     }

 }
