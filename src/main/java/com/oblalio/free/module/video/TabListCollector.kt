/*
 * Collects tab-category results into the list shared with a pager adapter, then refreshes the
 * adapter and logs any message.
 */
package com.oblalio.free.module.video

import androidx.viewpager2.adapter.FragmentStateAdapter
import com.oblalio.free.data.bean.ring.RingPageBean
import com.oblalio.free.data.bean.ring.TypeListBean
import com.oblalio.free.data.net.Resource
import logging.AppLogger
import kotlinx.coroutines.flow.FlowCollector

class TabListCollector(
    val tabList: MutableList<TypeListBean>,
    val pagerAdapter: FragmentStateAdapter
) : FlowCollector<Resource<RingPageBean<RingPageBean.PageDataBean<TypeListBean>>>> {

    override suspend fun emit(value: Resource<RingPageBean<RingPageBean.PageDataBean<TypeListBean>>>) {
        val list = value.data?.data?.cols
        // Clearing comes before the null check, so a result without columns leaves zero tabs.
        tabList.clear()
        if (list != null) {
            tabList.addAll(list)
        }
        pagerAdapter.notifyDataSetChanged()
        value.message?.also { AppLogger.log(it) }
    }
}
