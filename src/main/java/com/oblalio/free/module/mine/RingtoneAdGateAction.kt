/*
 * Starts the set-as-ringtone flow for a file by handing two flag keys and the next step to
 * WatchAdGate.requireWatchAd.
 */
package com.oblalio.free.module.mine

import com.oblalio.free.module.base.WatchAdGate
import java.io.File

class RingtoneAdGateAction(
    private val activity: VestDownloadActivity,
) : (File) -> Unit {
    override fun invoke(item: File) {
        // The gate gets this as its final action, which requests the write-settings permission and
        // then sets the ringtone.
        val finalAction = SetRingtonePermissionAction(activity, item)
        WatchAdGate.requireWatchAd(
            activity,
            "is_show_dialog_on_set_ringtone",
            "is_show_ad_on_set_ringtone",
            finalAction
        )
    }
}
