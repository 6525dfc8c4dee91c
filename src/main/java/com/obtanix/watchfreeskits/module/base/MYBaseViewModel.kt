/*
 * Open subclass of AhzyViewModel that adds no members of its own.
 */
package com.obtanix.watchfreeskits.module.base

import android.app.Application
import com.welsalia.common.module.base.AhzyViewModel

open class MYBaseViewModel(app: Application) : AhzyViewModel(app)
