/*
 * Base view model for ringtone lists: it builds a list adapter bound to saved-state playing and
 * menu flags, wraps it in an ad-inserting adapter, and starts loading as soon as it is built. The
 * ad wrapper asks FlowAdShowCondition, which reads adShowKey from this instance.
 */
package com.oblalio.free.module.home.new_file

import android.app.Application
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.media3.common.util.UnstableApi
import com.welsalia.base.arch.list.adapter.BaseViewHolder
import com.welsalia.modulecommon.base.AdFlowAdapter
import com.oblalio.free.data.bean.ring.RingDataBean
import com.oblalio.free.data.bean.ring.TypeListBean
import com.oblalio.free.data.source.RingApiBundle
import com.obtanix.watchfreeskits.module.base.MYBaseListViewModel
import com.oblalio.free.module.base.NewRingtoneListAdapter
import kotlinx.coroutines.launch
import logging.AppLogger

/**
 * loadDataAsync is open and called from init, so an override runs before the subclass's own
 * properties are initialized; overrides read this class's datasource.
 */
abstract class NewRingtoneListViewModel(app:Application, savedStateHandle: SavedStateHandle, protected val datasource:RingApiBundle):
    MYBaseListViewModel<RingDataBean>(app) {

    val adShowKey = "is_show_flow_ad_on_search_result"

    /**
     * Both LiveData come from SavedStateHandle under the keys inPlaying and isMenu, so their
     * values are kept in saved state.
     */
    @UnstableApi
    @JvmField
    val adapter = NewRingtoneListAdapter(
        savedStateHandle.getLiveData("inPlaying"),
        savedStateHandle.getLiveData("isMenu"),
        false
    )

    val flowAdAdapter: AdFlowAdapter<RingDataBean, BaseViewHolder<ViewDataBinding>> = AdFlowAdapter(
        5, adapter,
        FlowAdShowCondition(this)
    )

    /**
     * Runs after the property initializers above, so both adapters exist before loading starts.
     */
    init {
        val item = savedStateHandle.get<TypeListBean>("item")
        loadDataAsync()
    }

    open fun loadDataAsync() {
        viewModelScope.launch {
            // Failures of loadData are only logged; the coroutine is cancelled with viewModelScope
            // when the model is cleared.
            try { loadData() } catch (e: Exception) { AppLogger.logError(e) }
        }
    }

}
