package androidx.media3.ui

import android.app.Dialog
import android.view.View
import com.welsalia.base.util.ActivityStarter
import com.welsalia.modulecommon.base.FragmentAttachActivity
import com.oblalio.free.module.colorfulringtone.VestColorfulRingtoneFragment
import com.oblalio.free.module.home.VestHomeFragment
import com.oblalio.free.module.mine.VestDownloadActivity
import com.oblalio.free.module.video.VestVideoFragment
import com.oblalio.free.util.dialog.ResetNameDialog

/**
 * OooO00o picks the click action, and OooO0O0 must match that action's type; any value other than
 * 0 to 4 treats OooO0O0 as a ResetNameDialog.
 */
class OooO(@JvmField val OooO0O0: Any?, @JvmField val OooO00o: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (OooO00o) {
            // 0 and 1 have no caller in the tree, and the members they call stand in no class:
            // 0 -> { PlayerControlView.OooO00o(OooO0O0 as PlayerControlView?, v) }
            // 1 -> { (OooO0O0 as BaseVMActivity).obtainViewModel().handleClick() }

            // Only this case tolerates a null target.
            2 -> {
                (OooO0O0 as Dialog?)?.dismiss()
            }

            3 -> {
                val starter = ActivityStarter(OooO0O0 as VestColorfulRingtoneFragment)
                val name = VestDownloadActivity::class.java.name
                // The target is passed by class name with FragmentAttachActivity and no extra
                // arguments.
                starter.startFragmentByName(name, FragmentAttachActivity::class.java, null)
            }

            4 -> {
                ActivityStarter(OooO0O0 as VestHomeFragment).startFragment(VestVideoFragment::class.java)
            }

            else -> {
                (OooO0O0 as ResetNameDialog).dismiss()
            }
        }
    }
}
