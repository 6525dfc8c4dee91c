package dialogs

import android.app.Dialog
import android.view.View
import com.welsalia.base.util.ActivityStarter
import com.welsalia.common.module.web.WebPageFragment
import com.welsalia.modulecommon.base.FragmentAttachActivity
import com.oblalio.free.module.home.VestRankDetailNewActivity
import com.oblalio.free.module.home.VestSearchFragment
import com.oblalio.free.module.mine.VestMineFragment

/**
 * action selects the branch and the type target must have; a mismatched target throws on the cast.
 */
class MultiActionClickListener(
    val target: Any?, val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> TODO("LOCAL HACK")
            1 -> {
                val dialog = target as Dialog?
                dialog?.dismiss()
            }

            2 -> {
                val activity = target as VestRankDetailNewActivity
                // No hot word goes to the search page, which then shows its own hint.
                ActivityStarter(activity).startFragmentByName(VestSearchFragment::class.java.name, FragmentAttachActivity::class.java, null)
            }

            3 -> {
                val fragment = target as VestMineFragment
                val url = "https://support.example/friend/YOUR_PAGE_ID?pageid=help#/suggestai"
                WebPageFragment.start(fragment, url, null, 124)
            }

            else -> TODO("LOCAL HACK")
        }
    }
}
