/*
 * Holds the history page's drama list as LiveData; the fragment ignores null values and submits
 * the others to its grid adapter.
 */
package com.obtanix.watchfreeskits.module.mine

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.bytedance.sdk.djx.model.DJXDrama
import com.obtanix.watchfreeskits.module.base.MYBaseViewModel

class HistoryViewModel(app: Application) : MYBaseViewModel(app) {
    val dramas = MutableLiveData<MutableList<DJXDrama>>()
}
