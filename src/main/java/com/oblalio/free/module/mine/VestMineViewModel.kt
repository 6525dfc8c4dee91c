package com.oblalio.free.module.mine

import android.app.Application

import androidx.lifecycle.Transformations

import com.welsalia.base.util.DeviceInfo
import com.welsalia.common.module.mine.AhzyMineViewModel

class VestMineViewModel(app: Application) : AhzyMineViewModel(app) {

    init {
        Transformations.map(oUser, UserInfoMapper())
    }

    /**
     * Read once, when the view model is built.
     */
    val appChannel = app.let { DeviceInfo.channelName(it) }
}
