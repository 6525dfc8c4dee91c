/*
 * Click listener for two ringtone buttons, chosen by type. fragment and payload are cast only
 * inside the matching branch, and any other type does nothing.
 */
package com.welsalia.common.module.wechatlogin

import android.view.View
import com.oblalio.free.module.home.new_file.PlayFragment
import com.oblalio.free.module.video.VestVideoSampleRingtoneActivity
import com.welsalia.base.util.ActivityStarter
import com.welsalia.modulecommon.base.FragmentAttachActivity

/**
 * A ringtone button; type 1 is the play page's download button (downloads the ring), type 2 a video's
 * "set as ringtone" button (opens the video ringtone page with the video as "item").
 */
class RingtoneClickListener(private val fragment: Any, private val payload: Any?, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (type == 1) {
            // payload must be the clicked view and fragment a PlayFragment, or the cast throws.
            PlayFragment.DownloadAction(payload as View, fragment as PlayFragment).invoke()
        }
        if (type == 2) {
            val starter = ActivityStarter(fragment)
            // payload must be non-null here; it is passed under the key item.
            starter.putExtras("item", payload!!)
            // The page is opened by class name inside FragmentAttachActivity, with no options.
            starter.startFragmentByName(VestVideoSampleRingtoneActivity::class.java.name, FragmentAttachActivity::class.java, null)
        }
    }
}
