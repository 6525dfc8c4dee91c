package com.oblalio.free.module.home

import android.view.View
import app.listener.OnItemClickCallback
import com.welsalia.base.util.ActivityStarter
import com.welsalia.modulecommon.base.FragmentAttachActivity
import com.oblalio.free.data.bean.ring.RankListBean
import com.oblalio.free.data.bean.ring.TypeListBean
import androidx.activity.result.OooO0OO_2

 class RankItemClickListener(val activity: VestRankActivity)  : OnItemClickCallback {
     // Opens the rank detail page for the tapped rank entry.
     override fun onItemClick(itemView: View, view: View, item: Any, position: Int) {
         // Throws ClassCastException if the tapped item is not a RankListBean.
         val bean = item as RankListBean
         // Copies the rank entry's id, image, name and detail image into a TypeListBean.
         val typeBean = TypeListBean(bean.id,bean.simg,bean.name,bean.detailImage)
         // The array pairs the key "item" with typeBean for VestRankDetailActivity.
         OooO0OO_2.OooO0O0(
             ActivityStarter(activity),
             arrayOf<Any>("item", typeBean),
             VestRankDetailActivity::class.java,
             "T::class.java.name",
             FragmentAttachActivity::class.java,
             null
         )
     }

 }
