/*
 * Holds the profile screen's history list as LiveData, which the fragment observes through
 * HistoryListObserver.
 */
package com.obtanix.watchfreeskits.module.mine

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.module.mine.AhzyMineViewModel
import com.bytedance.sdk.djx.model.DJXDrama

class MineViewModel(application: Application) : AhzyMineViewModel(application) {
    val dramas = MutableLiveData<MutableList<DJXDrama>>()
}
