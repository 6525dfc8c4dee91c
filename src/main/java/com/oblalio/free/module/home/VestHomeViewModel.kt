/*
 * Supplies home-screen data: a hot word picked from RingHotWordSource results, fixed lists of rank
 * and title categories, and paged loading of the hot list. Collection starts in the constructor
 * and runs in viewModelScope, so it ends when the view model is cleared.
 */
package com.oblalio.free.module.home

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.oblalio.free.R
import com.oblalio.free.data.bean.ring.RingDataBean
import com.oblalio.free.data.bean.ring.TypeListBean
import com.oblalio.free.data.source.RingApiBundle
import com.oblalio.free.data.source.RingHotWordSource
import kotlinx.coroutines.launch

class VestHomeViewModel(
    app: Application,
    savedStateHandle: SavedStateHandle,
    datasource: RingApiBundle
) : VestRingtoneListViewModel(
    app,
    savedStateHandle,
    datasource,
    "is_show_flow_ad_on_home"
) {

    val ringDataSource: RingApiBundle = datasource

    /**
     * Declared above the init block so it is already initialized if the collector writes to it
     * while the constructor is still running.
     */
    val hotWord = MutableLiveData("")

    init {
        viewModelScope.launch {
            val flow = RingHotWordSource(datasource)
            flow.collect(RingListCollector(this@VestHomeViewModel))
        }
    }

    // Rank
    val rankTypeList = listOf(
        TypeListBean("317201", R.drawable.ic_rank_0, "本周飙升", R.drawable.ic_title_pic_0),
        TypeListBean("317133", R.drawable.ic_rank_1, "抖音热歌", R.drawable.ic_title_pic_1),
        TypeListBean("310301", R.drawable.ic_rank_1_5, "最新热榜", R.drawable.ic_title_pic_1_5),
        TypeListBean("317141", R.drawable.ic_rank_3, "怀旧金曲", R.drawable.ic_title_pic_3),
        TypeListBean("317145", R.drawable.ic_rank_2, "搞笑铃声", R.drawable.ic_title_pic_2),
        TypeListBean("317137", R.drawable.ic_rank_4, "人气榜单", R.drawable.ic_title_pic_4)
    )

    // 铃声标题分类
    val titleTypeList = listOf(
        TypeListBean("317153", R.drawable.banner_2, "古风音乐", R.drawable.ic_title_normal),
        TypeListBean("317157", R.drawable.banner_3, "纯音乐", R.drawable.ic_title_normal),
        TypeListBean("317149", R.drawable.banner_1, "电音", R.drawable.ic_title_normal)
    )

    /**
     * Requests the inherited page with a fixed size of 20 and unwraps the nested data down to the
     * list of rings.
     */
    override suspend fun loadData(): List<RingDataBean> {
        return ringDataSource.ringApi.fetchHotList(page, 20).data.data
    }
}
