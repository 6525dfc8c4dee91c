/*
 * View model of the login page: login runs AhzyAdHelper.login in viewModelScope and reports the
 * outcome to the callback it is given, not to onResult.
 */
package com.welsalia.common.module.wechatlogin

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.welsalia.common.AhzyAdHelper
import com.welsalia.common.data.bean.User
import kotlinx.coroutines.launch

/** The login page's state: signs in and hands the result (success, user, code, message) on. */
class AhzyLoginViewModel(app: Application) : AndroidViewModel(app) {
    var onResult: ((Boolean, User?, Int?, String?) -> Unit)? = null

    fun login(result: (Boolean, User?, Int?, String?) -> Unit) {
        viewModelScope.launch {
            try {
                // Success passes code 0 and no message.
                result(true, AhzyAdHelper.login(getApplication()), 0, null)
            } catch (e: Exception) {
                // Any exception is reported as code -1 with a fixed network message.
                result(false, null, -1, "登录失败，请检查网络")
            }
        }
    }
}
