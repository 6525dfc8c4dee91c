/*
 * Extends AhzyMineViewModel with appChannel, the channel that AdHelper reports for the
 * application, computed once when the view model is created.
 */
package com.oblalio.free.module.mine

import android.app.Application

import androidx.lifecycle.map

import com.welsalia.common.AdHelper
import com.welsalia.common.module.mine.AhzyMineViewModel

class VestMineViewModel(app: Application) : AhzyMineViewModel(app) {

    init {
        oUser.map { VipExpireDateFormatter().apply(it) }
    }

    val appChannel = app.let { AdHelper.getChannel(it) }
}
