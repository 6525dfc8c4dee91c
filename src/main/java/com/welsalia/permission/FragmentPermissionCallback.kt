/*
 * Handles a permission result for a MYBaseFragment screen in the same way as the BaseVMFragment
 * version, but with a fixed failure message instead of one from the caller. Both callbacks dismiss
 * and clear the shared dialog before they branch. A full grant runs grantedCallback; every other
 * result runs deniedCallback and toasts failMessage.
 */
package com.welsalia.permission

import androidx.fragment.app.Fragment
import util.ToastUtils
import com.obtanix.watchfreeskits.module.base.MYBaseFragment
import permissions.PermissionCallback
import permissions.PermissionRequest

class FragmentPermissionCallback(
    val deniedCallback: (() -> Unit)?,
    fragment: MYBaseFragment<*, *>,
    val grantedCallback: () -> Unit,
    val rationaleCheck: (() -> Boolean)?
) : PermissionCallback {
    val fragment: Fragment = fragment
    /**
     * Fixed toast text, shown on a temporary denial or a partial grant.
     */
    val failMessage: String = "您拒绝了权限，相关功能将不可用"

    override fun onPermissionDenied(permissions: ArrayList<String>, isAlwaysDenied: Boolean) {
        // 关闭提示弹窗
        PermissionRequester.currentDialog?.dismissAllowingStateLoss()
        PermissionRequester.currentDialog = null

        if (isAlwaysDenied) {
            // 用户选择了不再询问
            // 仅当 rationaleCheck 存在且返回 false 时才引导去设置页
            val isRationalePermission = rationaleCheck?.invoke()?.not() ?: false
            if (!isRationalePermission) return
            ToastUtils.show(fragment, "被永久拒绝授权，请手动授予权限")
            PermissionRequest.openPermissionSettings(fragment, permissions)
        } else {
            // 临时取消
            deniedCallback?.invoke()
            ToastUtils.show(fragment, failMessage)
        }
    }

    override fun onPermissionGranted(permissions: ArrayList<String>, isAll: Boolean) {
        PermissionRequester.currentDialog?.dismissAllowingStateLoss()
        PermissionRequester.currentDialog = null

        // A partial grant is handled like a denial.
        if (!isAll) {
            deniedCallback?.invoke()
            ToastUtils.show(fragment, failMessage)
        } else {
            grantedCallback()
        }
    }
}
