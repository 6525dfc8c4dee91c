/*
 * Login screen built in code with a single button. A tap asks AhzyLoginViewModel to sign in;
 * success stores the user, sets RESULT_OK and finishes, while failure shows a toast and keeps the
 * page. Other screens open it through LoginResultLauncherLifecycleObserver, which must see its
 * owner's onCreate before launch works and runs a stored onLogin only on RESULT_OK. startLogin
 * skips the page when a user is already stored.
 */
package com.welsalia.common.module.wechatlogin

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.welsalia.common.AhzyAdHelper
import util.ToastUtils

/**
 * The login page: signs in with the app server's user endpoint; the result comes back through
 * LoginResultHandler to the view model's onResult, which keeps the user and closes the page with
 * RESULT_OK.
 */
open class AhzyLoginActivity<B : ViewDataBinding> : AppCompatActivity() {

    /**
     * Scoped to this activity, so it survives rotation while onResult is set again in each
     * onCreate.
     */
    private val loginViewModel: AhzyLoginViewModel by viewModels()

    fun viewModel(): AhzyLoginViewModel = loginViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val page = LinearLayout(this)
        page.gravity = Gravity.CENTER
        val login = Button(this)
        login.text = "微信登录"
        page.addView(login)
        setContentView(page)
        // The code argument is ignored. A success without a user still counts as a failure, and a
        // null message falls back to the default text.
        loginViewModel.onResult = { isSuccess, user, _, msg ->
            if (isSuccess && user != null) {
                AhzyAdHelper.setCurrentUser(this, user)
                setResult(Activity.RESULT_OK)
                finish()
            } else {
                ToastUtils.show(this, msg ?: "登录失败")
            }
        }
        @Suppress("UNCHECKED_CAST")
        login.setOnClickListener { loginViewModel.login(LoginResultHandler(this as AhzyLoginActivity<ViewDataBinding>)) }
    }

    /** Registers the login page's launcher with the screen's lifecycle; launch runs onLogin once signed in. */
    class LoginResultLauncherLifecycleObserver(private val registry: ActivityResultRegistry) : DefaultLifecycleObserver {
        /**
         * Null before onCreate, so launch does nothing until then.
         */
        private var launcher: ActivityResultLauncher<Intent>? = null
        private var onLogin: (() -> Unit)? = null

        override fun onCreate(owner: LifecycleOwner) {
            // The identity hash keeps the key unique for each observer.
            launcher = registry.register("ahzy_login_${System.identityHashCode(this)}", owner,
                ActivityResultContracts.StartActivityForResult()) { result ->
                val then = onLogin
                // Cleared before running so the callback fires at most once, and a cancelled login
                // drops it instead of keeping it for the next launch.
                onLogin = null
                if (result.resultCode == Activity.RESULT_OK) then?.invoke()
            }
        }

        fun launch(context: Context, onLogin: (() -> Unit)?) {
            // Each launch replaces any earlier pending callback.
            this.onLogin = onLogin
            launcher?.launch(Intent(context, AhzyLoginActivity::class.java))
        }
    }

    companion object {
        /** Runs onLogin at once for a signed-in user; otherwise opens the login page and runs it after a sign-in. */
        fun startLogin(launcher: LoginResultLauncherLifecycleObserver, context: Context, onLogin: () -> Unit) {
            // With a stored user onLogin runs at once on the caller's thread and no page opens.
            if (AhzyAdHelper.getCurrentUser(context) != null) onLogin() else launcher.launch(context, onLogin)
        }
    }
}
