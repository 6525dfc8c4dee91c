package com.welsalia.common.module.wechatlogin

import android.view.View
import com.oblalio.free.module.home.new_file.PlayFragment

/** A ringtone button; type 1 is the play page's download button (downloads the ring). */
class RingtoneClickListener(private val fragment: Any, private val payload: Any?, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (type == 1) {
            PlayFragment.DownloadAction(payload as View, fragment as PlayFragment).invoke()
        }
    }
}
