package com.welsalia.common.module.mine

import android.app.Application
import com.welsalia.common.module.base.AhzyViewModel

/** Base of the "mine" tab's view models. */
open class AhzyMineViewModel(app: Application) : AhzyViewModel(app)
