package com.oblalio.free.module.colorfulringtone

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.oblalio.free.data.bean.ring.CollectRing
import com.oblalio.free.data.bean.ring.RingDataBean
import com.oblalio.free.data.bean.ring.RingListBean
import com.oblalio.free.data.db.CollectDataBase
import com.oblalio.free.data.net.NetworkBoundResource
import com.oblalio.free.data.net.Resource
import com.oblalio.free.data.source.RingApiBundle
import com.oblalio.free.data.source.RingBackTabSource
import com.oblalio.free.data.source.RingHotWordSource
import com.oblalio.free.module.base.MYBaseViewModel
import app.event2.RingEvent
import kotlin.random.Random
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import logging.AppLogger
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VestColorfulRingtoneViewModel(
    app: Application,
    savedStateHandle: SavedStateHandle,
    val dataSource: RingApiBundle
) : MYBaseViewModel(app) {

    //闪彩铃列表
    val ringList = MutableLiveData<String>("")

    val loading = MutableLiveData<Boolean?>(false)

    // 当前是否收藏的
    val collected = MutableLiveData(false)

    // 当前选中试听的 铃声
    val selectedRing = MutableLiveData<RingDataBean?>()

    // 收藏的铃声列表
    val collectedRings = ArrayList<CollectRing>()

    override val isEnabled: Boolean
        get() = true

    val ringRepository = RingBackTabSource(dataSource)

    // 加载铃声列表并随机排序
    init {
        viewModelScope.launch {
            NetworkBoundResource.collectResource(RingHotWordSource(dataSource), object : FlowCollector<Resource<RingListBean>> {
                override suspend fun emit(value: Resource<RingListBean>) {

                    // Emissions without data leave the current list in place; each list that does
                    // arrive is shuffled again.
                    val data = value.data?.data
                    if (data != null) {
                        (ringList as MutableLiveData<Any?>).value = data.shuffled(Random)
                    }

                    // Logged separately from data, so one emission can update the list and still
                    // report a message.
                    val message = value.message
                    if (message != null) AppLogger.error(message)
                }
            })
        }
    }

    /**
     * 检查音乐是否收藏
     */
    fun checkCollectState(bean: RingDataBean) {
        val task = execute {
            // Cleared first so the list holds only rows matching this title and repeated checks
            // never pile up.
            collectedRings.clear()
            val findByTitle = CollectDataBase.getInstance().collectDao().findByTitle(bean.title)
            collectedRings.addAll(findByTitle ?: emptyList())
            // postValue works from whichever thread execute runs this block on.
            collected.postValue(
                collectedRings.mapNotNull { it.title }.contains(bean.title)
            )
        }
        task.onSuccess {
            AppLogger.success("成功==>>")
        }

        task.onError {
            AppLogger.failure("失败==>>")
        }

    }

    /**
     * 消息监听
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun playEvent(event: RingEvent) {
        // Runs only when a different ring arrives (compared with !=), so repeat events for the
        // same audio skip the database check. The collect state is checked before the selection
        // changes.
        if (selectedRing.value != event.audio) {
            checkCollectState(event.audio)
            selectedRing.value = event.audio
        }
    }
}
