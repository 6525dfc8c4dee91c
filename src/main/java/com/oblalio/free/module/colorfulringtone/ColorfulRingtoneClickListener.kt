/*
 * Sends each click to one navigation action. Type 0 opens PlayFragment with the selected ring.
 * Type 1 starts VestDownloadActivity by class name with FragmentAttachActivity as host. Type 2
 * finishes VestDownloadActivity. Any other type starts the in-call video action behind
 * WatchAdGate. Each branch casts the held fragment to the one screen class it expects, so type
 * must match the object passed in, or the cast throws ClassCastException on the first click.
 */
package com.oblalio.free.module.colorfulringtone

import android.view.View
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.util.ActivityStarter
import com.welsalia.modulecommon.base.FragmentAttachActivity
import com.oblalio.free.module.base.WatchAdGate
import com.oblalio.free.module.home.VestHomeFragment
import com.oblalio.free.module.home.new_file.PlayFragment
import com.oblalio.free.module.mine.VestDownloadActivity
import com.oblalio.free.module.video.VestVideoSampleCallInActivity

// One click listener shared by several screens; type picks which body runs.
class ColorfulRingtoneClickListener(
    val fragment: BaseVMFragment<*, *>,
    val type: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {

        when (type) {
            0 -> {

                (fragment as VestColorfulRingtoneFragment).let {
                    // With no selected ring the click does nothing; otherwise the ring goes into
                    // the audio_info extra that PlayFragment is started with.
                    if (it.viewModel.selectedRing.value != null) {
                        val context = it.requireContext()
                        val mp3Pojo = it.viewModel.selectedRing.value!!
                        val starter = ActivityStarter(context)
                        starter.putExtras("audio_info", mp3Pojo)
                        starter.startFragment(PlayFragment::class.java)
                    }
                }

            }
            1 -> {
                val vestHomeFragment = fragment as VestHomeFragment
                val starter = ActivityStarter(vestHomeFragment)
                val name = VestDownloadActivity::class.java.name
                starter.startFragmentByName(name, FragmentAttachActivity::class.java, null)
            }
            2 -> {
                (fragment as VestDownloadActivity).finish()
            }
            else -> {

                // Types 3 and up, and negative values, land here; the DisableAndLaunchAction for
                // the clicked view goes to WatchAdGate with the two in-call-show setting keys.
                val activity = fragment as VestVideoSampleCallInActivity
                val clickAction = VestVideoSampleCallInActivity.DisableAndLaunchAction(view, activity)
                WatchAdGate.requireWatchAd(
                    activity,
                    "is_show_dialog_on_set_incall_show",
                    "is_show_ad_on_set_incall_show",
                    clickAction
                )
            }
        }
    }
}
