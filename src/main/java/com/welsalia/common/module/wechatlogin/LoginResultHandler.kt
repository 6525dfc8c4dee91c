/*
 * Forwards a login result (success flag, user, code, message) to the onResult callback on the
 * activity's view model.
 */
package com.welsalia.common.module.wechatlogin

import androidx.databinding.ViewDataBinding
import com.welsalia.common.data.bean.User

class LoginResultHandler(private val activity: AhzyLoginActivity<ViewDataBinding>) :
    (Boolean, User?, Int?, String?) -> Unit {
    override fun invoke(
        isSuccess: Boolean,
        user: User?,
        code: Int?,
        msg: String?
    ) {
        // When onResult is null, the result is dropped.
        activity.viewModel().onResult?.invoke(
            isSuccess,
            user,
            code,
            msg
        )
    }
}
