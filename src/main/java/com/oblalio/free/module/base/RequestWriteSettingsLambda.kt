/*
 * Callback that asks for the WRITE_SETTINGS permission through PermissionRequester, passing an
 * explanation message and a denial message. It also passes a DownloadRingtoneLambda for the same
 * view, item and listener.
 */
package com.oblalio.free.module.base

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.welsalia.permission.PermissionRequester
import com.oblalio.free.data.bean.ring.RingDataBean

class RequestWriteSettingsLambda(
    private val view: View,
    private val item: RingDataBean,
    private val listener: RingtoneListAdapter.RingtoneClickListener
) : () -> Unit {
    override fun invoke() {
        // Throws ClassCastException if the view's context is not a FragmentActivity.
        val activity = view.context as FragmentActivity
        PermissionRequester.requestPermission(
            activity,
            "android.permission.WRITE_SETTINGS",
            "为了设置来电铃声，我们需要申请修改手机系统设置权限",
            "您拒绝了权限，相关功能将不可用",
            DownloadRingtoneLambda(
                view,
                item,
                listener
            )
        )
    }
}
