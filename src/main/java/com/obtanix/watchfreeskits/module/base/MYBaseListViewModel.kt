/*
 * Adds nothing to AhzyListViewModel; list view models here extend it.
 */
package com.obtanix.watchfreeskits.module.base

import android.app.Application
import com.welsalia.common.module.base.AhzyListViewModel

abstract class MYBaseListViewModel<T: Any>(app: Application) : AhzyListViewModel<T>(app)
