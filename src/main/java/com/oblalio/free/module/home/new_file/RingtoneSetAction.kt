/*
 * A no-argument callback that sets the given file as the ringtone and shows a toast; with a null
 * file it does nothing.
 */
package com.oblalio.free.module.home.new_file

import util.ToastUtils
import com.oblalio.free.module.base.RingtoneSetter
import java.io.File

class RingtoneSetAction(private val fragment: PlayFragment, private val file: File?) : () -> Unit {
    override fun invoke() {
        file?.let {
            RingtoneSetter.setAsRingtone(fragment.requireContext(), it)
            ToastUtils.show(fragment, "设置成功")
        }
    }
}
