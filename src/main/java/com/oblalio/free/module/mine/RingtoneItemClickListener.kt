/*
 * Handles ringtone list item clicks. Only the setting_ringtone view reacts: it opens PlayFragment
 * for the clicked File.
 */
package com.oblalio.free.module.mine

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.listener.OnItemClickCallback
import com.oblalio.free.R
import com.oblalio.free.data.bean.ring.RingDataBean
import com.oblalio.free.module.home.new_file.PlayFragment
import java.io.File

class RingtoneItemClickListener : OnItemClickCallback<Any> {
    override fun onItemClick(v: View, view: View, data: Any, position: Int) {
        // Non-File data throws ClassCastException.
        val tagBean = data as File
        when (view.id) {
            R.id.setting_ringtone -> {
                // The title is the file name up to its first dot, so "my.song.mp3" gives "my". A
                // name with no dot is used whole. view.context must be a FragmentActivity.
                PlayFragment.start(
                    view.context as FragmentActivity,
                    RingDataBean("", tagBean.name.split(".")[0], "", tagBean.path)
                )
            }
        }
    }
}
