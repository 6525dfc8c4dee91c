/*
 * Holds the collection screen's state: the loaded favourites, the manage-mode flag and the chosen
 * dramas.
 */
package com.obtanix.watchfreeskits.module.collection

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.bytedance.sdk.djx.model.DJXDrama
import com.obtanix.watchfreeskits.data.bean.DramaWrap
import com.obtanix.watchfreeskits.module.base.MYBaseViewModel

class CollectionViewModel(app: Application) : MYBaseViewModel(app) {

    val favorites = MutableLiveData<MutableList<DramaWrap>>()

    val loading = MutableLiveData(false)

    /**
     * This is a plain list, so selectedCount must be updated alongside it.
     */
    val selected = ArrayList<DJXDrama>()

    val selectedCount = MutableLiveData(0)

}
