/*
 * Requests WRITE_SETTINGS from the view's activity, showing rationale and denial messages. It
 * passes a PlayRingtoneAction for the same view, item and fragment as the callback that starts the
 * download.
 */
package com.oblalio.free.module.home.new_file

import android.Manifest
import androidx.fragment.app.FragmentActivity
import com.welsalia.permission.PermissionRequester
import com.oblalio.free.data.bean.ring.RingDataBean

class WriteSettingsPermissionAction(
    private val view: android.widget.ImageView,
    private val item: RingDataBean,
    private val fragment: PlayFragment
) : () -> Unit {
    override fun invoke() {
        val context = view.context
        PermissionRequester.requestPermission(
            context as FragmentActivity,
            Manifest.permission.WRITE_SETTINGS,
            "为了设置来电铃声，我们需要申请修改手机系统设置权限",
            "您拒绝了权限，相关功能将不可用",
            PlayRingtoneAction(
                view,
                item,
                fragment
            )
        )
    }
}
