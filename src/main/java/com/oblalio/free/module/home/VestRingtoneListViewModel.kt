/*
 * Base view model for ringtone list screens, holding the ringtone adapter and an ad-inserting
 * adapter that wraps it. Both the adapter's play and menu state come from the SavedStateHandle. Ad
 * display is decided by a config key that each subclass supplies.
 */
package com.oblalio.free.module.home

import android.app.Application
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.media3.common.util.UnstableApi
import com.welsalia.base.arch.list.adapter.BaseViewHolder
import com.welsalia.common.util.ConfigUtil
import com.welsalia.modulecommon.base.AdFlowAdapter
import com.oblalio.free.data.bean.ring.RingDataBean
import com.oblalio.free.data.bean.ring.TypeListBean
import com.oblalio.free.data.source.RingApiBundle
import com.obtanix.watchfreeskits.module.base.MYBaseListViewModel
import com.oblalio.free.module.base.RingtoneListAdapter
import kotlinx.coroutines.launch

abstract class VestRingtoneListViewModel @JvmOverloads constructor(
    app: Application,
    savedStateHandle: SavedStateHandle,
    datasource: RingApiBundle,
    private val adIsShowKey: String,
    isMenu: Boolean = false
) : MYBaseListViewModel<RingDataBean>(app) {
    /**
     * Null when the saved state has no "item" entry.
     */
    val ringtoneType = savedStateHandle.get<TypeListBean>("item")

    /**
     * The "inPlaying" and "isMenu" values come as LiveData from the SavedStateHandle, so they
     * persist with the saved state.
     */
    @UnstableApi
    @JvmField
    val ringtoneAdapter = RingtoneListAdapter(
        savedStateHandle.getLiveData("inPlaying"),
        savedStateHandle.getLiveData("isMenu"),
        isMenu
    )

    /**
     * The lambda is re-evaluated by the adapter, so ads show only while the app is not ad-free and
     * the adIsShowKey config flag is true.
     */
    val adFlowAdapter: AdFlowAdapter<RingDataBean, BaseViewHolder<ViewDataBinding>> =
        AdFlowAdapter(5, ringtoneAdapter) {
            !ConfigUtil.isAdFree()
                    && ConfigUtil.getBoolean(adIsShowKey)
        }

    init {
        viewModelScope.launch {
        }
    }

}
