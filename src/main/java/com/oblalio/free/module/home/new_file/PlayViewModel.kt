/*
 * Holds the play screen state: the ring being shown, LiveData flags for playback and collection,
 * and an in-memory list of collected rings that the collect actions add to and delete from.
 */
package com.oblalio.free.module.home.new_file

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.oblalio.free.data.bean.ring.CollectRing
import com.oblalio.free.data.bean.ring.RingDataBean
import com.obtanix.watchfreeskits.module.base.MYBaseViewModel

class PlayViewModel(app: Application) : MYBaseViewModel(app) {
    var currentRing: RingDataBean? = null
    val isPlaying = MutableLiveData<Boolean>(false)
    val collectState = MutableLiveData<Boolean>(false)
    val collectedRings = arrayListOf<CollectRing>()

}
