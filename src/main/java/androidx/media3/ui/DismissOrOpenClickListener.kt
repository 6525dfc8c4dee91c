/*
 * Dispatches a click by the action fixed at construction. It casts target to the type that action
 * needs, then either dismisses a dialog or opens a page through ActivityStarter. The cast happens
 * at click time, so a target of the wrong type throws ClassCastException only when the view is
 * clicked.
 */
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
 * action picks the click action, and target must match that action's type; any value other than
 * 0 to 4 treats target as a ResetNameDialog.
 */
class DismissOrOpenClickListener(@JvmField val target: Any?, @JvmField val action: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Actions other than 2, 3 and 4, including 0 and 1, fall to the last branch.
        when (action) {
            // 0 and 1 have no caller in the tree, and the members they call stand in no class:
            // 0 -> { PlayerControlView.OooO00o(target as PlayerControlView?, v) }
            // 1 -> { (target as BaseVMActivity).obtainViewModel().handleClick() }

            // Only this case tolerates a null target.
            2 -> {
                (target as Dialog?)?.dismiss()
            }

            3 -> {
                val starter = ActivityStarter(target as VestColorfulRingtoneFragment)
                // Class.getName gives the qualified name,
                // com.oblalio.free.module.mine.VestDownloadActivity.
                val name = VestDownloadActivity::class.java.name
                // The target is passed by class name with FragmentAttachActivity and no extra
                // arguments.
                starter.startFragmentByName(name, FragmentAttachActivity::class.java, null)
            }

            4 -> {
                // Here the page is passed as a class, with no extras.
                ActivityStarter(target as VestHomeFragment).startFragment(VestVideoFragment::class.java)
            }

            else -> {
                (target as ResetNameDialog).dismiss()
            }
        }
    }
}
