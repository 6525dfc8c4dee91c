/*
 * Backs a ringtone screen: at creation it collects hot-word lists from the data source and shows
 * one random word in hotWord. RingEvent posts on the main thread set selectedRing and start a
 * database lookup that fills collectedRings and sets isCollected. The mini player's two buttons
 * either toggle isPlaying or re-emit selectedRing to its observers.
 */
package com.oblalio.free.module.colorfulringtone

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.oblalio.free.data.bean.ring.CollectRing
import com.oblalio.free.data.bean.ring.RingDataBean
import com.oblalio.free.data.bean.ring.RingListBean
import com.oblalio.free.data.db.CollectDataBase
import com.oblalio.free.data.net.Resource
import com.oblalio.free.data.source.RingApiBundle
import com.oblalio.free.data.source.RingBackTabSource
import com.oblalio.free.data.source.RingHotWordSource
import com.obtanix.watchfreeskits.module.base.MYBaseViewModel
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

    // 热词：搜索框提示
    val hotWord = MutableLiveData<String>("")

    val loading = MutableLiveData<Boolean?>(false)

    // 当前是否收藏的
    val isCollected = MutableLiveData(false)

    // 迷你播放器是否在播放选中的铃声
    val isPlaying = MutableLiveData(false)

    // 当前选中试听的 铃声
    val selectedRing = MutableLiveData<RingDataBean?>()

    // 收藏的铃声列表
    val collectedRings = ArrayList<CollectRing>()

    override fun useEventBus(): Boolean = true

    /**
     * Built from the same dataSource that the hot-word source in init uses.
     */
    val ringRepository = RingBackTabSource(dataSource)

    // 加载铃声列表并随机排序
    init {
        viewModelScope.launch {
            RingHotWordSource(dataSource).collect(object : FlowCollector<Resource<RingListBean<String>>> {
                override suspend fun emit(value: Resource<RingListBean<String>>) {

                    // Emissions without data leave the current word in place; each list that does
                    // arrive gives a random word.
                    val data = value.data?.data
                    if (data != null) {
                        // An empty list gives null from firstOrNull, so hotWord becomes null
                        // rather than keeping the old word.
                        hotWord.value = data.shuffled(Random).firstOrNull()
                    }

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
        val task = launchOnIO {
            // Clearing first means the list holds only the matches for the latest bean, not those
            // for earlier ones.
            collectedRings.clear()
            val findByTitle = CollectDataBase.getInstance().collectDao().findByTitle(bean.title)
            collectedRings.addAll(findByTitle ?: emptyList())
            // postValue is used here because it can be called from any thread. If findByTitle
            // returns null, the list stays empty and the result is false.
            isCollected.postValue(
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
        // The same ring arriving again is ignored, so it does not trigger a second database query.
        if (selectedRing.value != event.audio) {
            checkCollectState(event.audio)
            selectedRing.value = event.audio
        }
    }

    /** The mini player's play button: plays or pauses the selected ring. */
    fun playPrevious() {
        // If no ring is selected, this gives false. If a ring is selected, true becomes false, and
        // false or null becomes true.
        isPlaying.value = selectedRing.value != null && isPlaying.value != true
    }

    /** The mini player's detail button: opens the selected ring's play page again. */
    fun playNext() {
        // LiveData.setValue notifies observers even when the value is unchanged, so observers see
        // the current ring again.
        selectedRing.value = selectedRing.value
    }
}
