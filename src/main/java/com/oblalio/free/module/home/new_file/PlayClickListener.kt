/*
 * Handles clicks on the play screen. Action 0 starts setting the current ring as a ringtone behind
 * WatchAdGate, using the ringtone dialog and ad keys. Any other action closes the fragment.
 */
package com.oblalio.free.module.home.new_file

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.obtanix.watchfreeskits.module.base.MYBaseFragment
import com.oblalio.free.module.base.WatchAdGate
import java.io.File

class PlayClickListener(private val fragment:MYBaseFragment<*, *>, private val action: Int): View.OnClickListener{
    override fun onClick(v: View?) {
        when(action){
            0 -> {
                val playFragment = (fragment as PlayFragment)
                // Audio URLs starting with http take the WriteSettingsPermissionAction path; the
                // text view's context is cast to LifecycleOwner, and currentRing must be non-null
                // here.
                if(playFragment.viewModel.currentRing?.audiourl?.let { it.startsWith("http") } == true){
                    WatchAdGate.requireWatchAd(playFragment.mViewBinding.tvRing.context
                        as LifecycleOwner,
                        "is_show_dialog_on_set_ringtone",
                        "is_show_ad_on_set_ringtone",
                        WriteSettingsPermissionAction(playFragment.mViewBinding.tvRing,
                            playFragment.viewModel.currentRing!!, playFragment))
                }else{
                    // Otherwise audiourl is treated as a local path; a null ring or URL yields a
                    // null file.
                    val mp3File = playFragment.viewModel.currentRing?.audiourl?.let { File(it) }
                    WatchAdGate.requireWatchAd(playFragment.requireActivity(),
                        "is_show_dialog_on_set_ringtone",
                        "is_show_ad_on_set_ringtone",
                        PlayFragment.PermissionFileAction(playFragment, mp3File))
                }
            }
            else -> {
                fragment.finish()
            }

        }

    }

}
