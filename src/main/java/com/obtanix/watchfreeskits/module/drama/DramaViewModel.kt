/*
 * View model for DramaFragment; it adds no members of its own to MYBaseViewModel.
 */
package com.obtanix.watchfreeskits.module.drama

import android.app.Application
import com.obtanix.watchfreeskits.module.base.MYBaseViewModel

class DramaViewModel(app: Application) : MYBaseViewModel(app) {

}
