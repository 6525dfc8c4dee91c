/*
 * Keeps the signed-in user as LiveData that loadUser refreshes from AhzyAdHelper on each call.
 */
package com.welsalia.common.module.mine

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.AhzyAdHelper
import com.welsalia.common.data.bean.User
import com.welsalia.common.module.base.AhzyViewModel

/** Base of the "mine" tab's view models: the signed-in user, read again each time the tab shows. */
open class AhzyMineViewModel(app: Application) : AhzyViewModel(app) {
    val oUser = MutableLiveData<User?>()

    fun loadUser() {
        // Uses setValue, so this must run on the main thread, as it does from the mine fragment's
        // onResume.
        oUser.value = AhzyAdHelper.getCurrentUser(app)
    }
}
