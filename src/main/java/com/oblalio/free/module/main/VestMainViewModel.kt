/*
 * View model for the main screen, adding nothing to its base.
 */
package com.oblalio.free.module.main

import android.app.Application
import com.obtanix.watchfreeskits.module.base.MYBaseViewModel

class VestMainViewModel(app: Application) : MYBaseViewModel(app)
