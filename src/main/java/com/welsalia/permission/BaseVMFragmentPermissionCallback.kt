/*
 * Handles a permission result for a BaseVMFragment in the same way as the activity version. It
 * dismisses and clears PermissionRequester.currentDialog, then calls grantedCallback on a full
 * grant. Any other result runs deniedCallback and shows a failMessage toast.
 */
package com.welsalia.permission

import androidx.fragment.app.Fragment
import util.ToastUtils
import com.welsalia.base.arch.BaseVMFragment
import permissions.PermissionCallback
import permissions.PermissionRequest

class BaseVMFragmentPermissionCallback(
    val deniedCallback: (() -> Unit)?,
    fragment: BaseVMFragment<*, *>,
    val failMessage: String,
    val grantedCallback: () -> Unit,
    val rationaleCheck: (() -> Boolean)?
) : PermissionCallback {
    /**
     * Stored as a plain Fragment, because ToastUtils.show and openPermissionSettings are both
     * called with a Fragment-typed value.
     */
    val fragment: Fragment = fragment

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

        // Even one denied permission in the set lands here.
        if (!isAll) {
            deniedCallback?.invoke()
            ToastUtils.show(fragment, failMessage)
        } else {
            grantedCallback()
        }
    }
}
