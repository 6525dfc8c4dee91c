/*
 * Final step of the set-ringtone chain: it sets the file as the ringtone through RingtoneSetter,
 * then shows a success toast.
 */
package com.oblalio.free.module.mine

import util.ToastUtils
import com.oblalio.free.module.base.RingtoneSetter
import java.io.File

class SetRingtoneSuccessAction(
    private val activity: VestDownloadActivity,
    private val item: File
) : () -> Unit {
    override fun invoke() {
        RingtoneSetter.setAsRingtone(activity.requireContext(), item)
        ToastUtils.show(activity, "设置成功")
    }
}
