/*
 * Adds nothing to MYBaseViewModel; it only gives MainActivity its own view model type.
 */
package com.obtanix.watchfreeskits.module.main

import android.app.Application
import com.obtanix.watchfreeskits.module.base.MYBaseViewModel

class MainViewModel(app: Application) : MYBaseViewModel(app)
