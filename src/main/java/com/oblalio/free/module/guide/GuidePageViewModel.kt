/*
 * Empty view model that the guide pager screen gets through the base class.
 */
package com.oblalio.free.module.guide

import android.app.Application
import com.obtanix.watchfreeskits.module.base.MYBaseViewModel

class GuidePageViewModel(app: Application) : MYBaseViewModel(app) {
}
