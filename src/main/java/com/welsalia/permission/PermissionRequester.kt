/*
 * Starts runtime permission requests from an activity or a fragment. While any requested
 * permission is still missing, it shows a non-cancelable explanatory dialog at the top of the
 * screen. Each request builds a PermissionRequest, adds the permissions without duplicates, and
 * passes the result to a callback class that matches the caller's type. The dialog is kept in
 * currentDialog, and those callbacks dismiss it and set it to null when the result arrives.
 * currentDialog holds only one dialog, so a second request before the first result replaces the
 * reference to the earlier dialog.
 */
package com.welsalia.permission

import android.view.Gravity
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.welsalia.base.arch.BaseVMFragment
import com.obtanix.watchfreeskits.module.base.MYBaseFragment
import com.rainy.dialog.CommonDialog
import com.rainy.dialog.commonDialog
import permissions.PermissionGrantChecker
import permissions.PermissionRequest
import permissions.PermissionUtils

object PermissionRequester {

    /**
     * Null when no rationale dialog is tracked; it is set here and cleared by the permission
     * callbacks.
     */
    var currentDialog: CommonDialog? = null

    fun requestPermission(
        activity: FragmentActivity,
        permission: String,
        description: String,
        failMsg: String,
        success: () -> Unit
    ) {
        val requiredPermissions = listOf(permission)

        // The dialog is skipped when the permission is already granted, but the request below
        // still runs and sends its result to the callback.
        if (!PermissionGrantChecker.isAllGranted(activity, requiredPermissions)) {
            currentDialog = commonDialog {
                setGravity(Gravity.TOP)
                isCancelable = false
                setWidth(0.9f)

                contentView = TextView(activity).apply {
                    layoutParams =
                        android.view.ViewGroup.LayoutParams(
                            android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                            android.view.ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    setBackgroundColor(android.graphics.Color.WHITE)
                    // Padding is in pixels and textSize is in scaled pixels, as TextView uses by
                    // default.
                    setPadding(60, 60, 60, 60)
                    text = description
                    setTextColor(android.graphics.Color.BLACK)
                    textSize = 16f
                }
                action = NoOpDialogAction2
            }
            currentDialog?.show(activity)
        }
        val request = PermissionRequest(activity)
        val requestPermissions = request.permissions
        // Stops the same permission from being added twice if PermissionRequest already lists it.
        if (!PermissionUtils.containsPermission(permission, requestPermissions)) {
            requestPermissions.add(permission)
        }
        request.request(
            ActivityPermissionCallback(
                deniedCallback = null,
                activity = activity,
                failMessage = failMsg,
                grantedCallback = success,
                rationaleCheck = null
            )
        )
    }

    fun requestWriteSettings(
        fragment: MYBaseFragment<*, *>,
        success: () -> Unit
    ) {
        val description = "为了设置来电铃声，我们需要申请修改手机系统设置权限"
        // 显示自定义弹窗
        showRationaleDialog(fragment, listOf("android.permission.WRITE_SETTINGS"), description)
        // fragment.activity is the nullable host activity, unlike the requireContext call used for
        // the dialog.
        val request = PermissionRequest(fragment.activity)
        val requestPermissions = request.permissions
        if (!PermissionUtils.containsPermission("android.permission.WRITE_SETTINGS", requestPermissions)) {
            requestPermissions.add("android.permission.WRITE_SETTINGS")
        }
        request.request(
            FragmentPermissionCallback(
                deniedCallback = null,
                fragment = fragment,
                grantedCallback = success,
                rationaleCheck = null
            )
        )
    }

    fun requestPermissions(
        fragment: BaseVMFragment<*, *>,
        permissions: List<String>,
        description: String,
        failMsg: String,
        onRejected: (() -> Unit)?,
        success: () -> Unit,
    ) {
        // 显示自定义弹窗
        showRationaleDialog(fragment, permissions, description)
        val request = PermissionRequest(fragment.activity)
        // The list is checked again on each pass, so a repeated entry such as [CAMERA, CAMERA] is
        // added once.
        permissions.forEach { permission ->
            val requestPermissions = request.permissions
            if (!PermissionUtils.containsPermission(permission, requestPermissions)) {
                requestPermissions.add(permission)
            }
        }
        // onRejected becomes deniedCallback, so it runs on a temporary denial or a partial grant.
        // It does not run on a permanent denial when rationaleCheck is null.
        request.request(
            BaseVMFragmentPermissionCallback(
                deniedCallback = onRejected,
                fragment = fragment,
                failMessage = failMsg,
                grantedCallback = success,
                rationaleCheck = null
            )
        )
    }

    fun showRationaleDialog(
        fragment: BaseVMFragment<*, *>,
        requiredPermissions: List<String>,
        description: String
    ) {
        // 判断权限是否都已授予
        val hasNormalPermissions = PermissionGrantChecker.isAllGranted(fragment.requireContext(), requiredPermissions)
        if (!hasNormalPermissions) {
            currentDialog = commonDialog {
                setGravity(Gravity.TOP)
                isCancelable = false
                // Not cancelable, so back presses and taps outside the dialog do not close it.
                setWidth(0.9f)

                contentView = TextView(fragment.requireContext()).apply {
                    layoutParams =
                        android.view.ViewGroup.LayoutParams(
                            android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                            android.view.ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    setBackgroundColor(android.graphics.Color.WHITE)
                    setPadding(60, 60, 60, 60)
                    text = description
                    setTextColor(android.graphics.Color.BLACK)
                    textSize = 16f
                }
                // The dialog action does nothing, which leaves dismissal to the permission
                // callbacks.
                action = NoOpDialogAction
            }
            currentDialog?.show(fragment)
        }
    }
}
