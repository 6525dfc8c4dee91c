/*
 * Middle step of the set-ringtone chain: it requests the write-settings permission, passing
 * SetRingtoneSuccessAction for the same file as the callback.
 */
package com.oblalio.free.module.mine

import com.welsalia.permission.PermissionRequester
import java.io.File

class SetRingtonePermissionAction(
    private val activity: VestDownloadActivity,
    private val item: File
) : () -> Unit {
    override fun invoke() {
        PermissionRequester.requestWriteSettings(
            activity,
            SetRingtoneSuccessAction(activity, item)
        )
    }
}
