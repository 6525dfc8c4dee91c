/*
 * Turns a permission result for an activity into user feedback. Each result first dismisses and
 * clears PermissionRequester's shared rationale dialog. It then runs grantedCallback only when
 * every permission was granted; otherwise it runs deniedCallback and shows failMessage.
 */
package com.welsalia.permission

import androidx.fragment.app.FragmentActivity
import util.ToastUtils
import permissions.ActivityStarter
import permissions.PermissionCallback
import permissions.PermissionUtils

class ActivityPermissionCallback(
    val deniedCallback: (() -> Unit)?,
    val activity: FragmentActivity,
    val failMessage: String,
    val grantedCallback: () -> Unit,
    val rationaleCheck: (() -> Boolean)?
) : PermissionCallback {

    override fun onPermissionDenied(permissions: ArrayList<String>, isAlwaysDenied: Boolean) {
        // 关闭提示弹窗
        PermissionRequester.currentDialog?.dismissAllowingStateLoss()
        PermissionRequester.currentDialog = null

        // PermissionRequester passes a null rationaleCheck, and then a permanent denial returns
        // with no toast and no callback. Only a check that returns false reaches the settings
        // screen.
        if (isAlwaysDenied) {
            // 用户选择了不再询问
            // 仅当 rationaleCheck 存在且返回 false 时才引导去设置页
            val isRationalePermission = rationaleCheck?.invoke()?.not() ?: false
            if (!isRationalePermission) return
            ToastUtils.show(activity, "被永久拒绝授权，请手动授予权限")
            PermissionUtils.getSettingsIntent(activity, permissions).let { intent ->
                ActivityStarter.startActivityForResult(activity, intent, 0x401)
            }
        } else {
            // 临时取消
            deniedCallback?.invoke()
            ToastUtils.show(activity, failMessage)
        }
    }

    override fun onPermissionGranted(permissions: ArrayList<String>, isAll: Boolean) {
        PermissionRequester.currentDialog?.dismissAllowingStateLoss()
        PermissionRequester.currentDialog = null

        // A partial grant counts as a failure, so grantedCallback runs only when isAll is true.
        if (!isAll) {
            deniedCallback?.invoke()
            ToastUtils.show(activity, failMessage)
        } else {
            grantedCallback()
        }
    }
}
