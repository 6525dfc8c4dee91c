/*
 * Holds the detail screen's current position, backed by saved state and starting at 0, plus the
 * type id, which is empty when absent.
 */
package com.oblalio.free.module.video

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.obtanix.watchfreeskits.module.base.MYBaseViewModel

class VestVideoDetailViewModel constructor(
    app: Application,
    savedStateHandle: SavedStateHandle,
) : MYBaseViewModel(app) {

    val positionData: MutableLiveData<Int> = savedStateHandle.getLiveData("position", 0)

    val typeId: String = savedStateHandle.get<String>("typeId") ?: ""

}
