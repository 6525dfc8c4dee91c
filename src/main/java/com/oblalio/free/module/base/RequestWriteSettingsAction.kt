/*
 * As a no-argument function, asks PermissionRequester for WRITE_SETTINGS on the view's activity.
 * It passes rationale and denial texts, plus a SetRingtoneLambda built from the view, item and
 * listener as the result handler.
 */
package com.oblalio.free.module.base

import android.Manifest
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.welsalia.permission.PermissionRequester
import com.oblalio.free.data.bean.ring.RingDataBean

/**
 * 函数0
 */
class RequestWriteSettingsAction(
    private val view: View,
    private val item: RingDataBean,
    private val listener: NewRingtoneListAdapter.RingtoneItemClickListener,
) : Function0<Unit> {

    override fun invoke() {
        val manifestPermission = Manifest.permission.WRITE_SETTINGS
        // view.context must be a FragmentActivity; any other context makes this cast throw
        // ClassCastException, which nothing here catches.
        PermissionRequester.requestPermission(
            /* fragmentActivity = */ view.context as FragmentActivity,
            /* permission = */ manifestPermission,
            /* rationale = */ "为了设置来电铃声，我们需要申请修改手机系统设置权限",
            /* denied = */ "您拒绝了权限，相关功能将不可用",
            /* result = */ SetRingtoneLambda(
                view,
                item,
                listener,
            ),
        )
    }
}
