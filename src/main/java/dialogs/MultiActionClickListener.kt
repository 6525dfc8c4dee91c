/*
 * Click handler that dispatches on an action code to one UI step: detaching the search entrance
 * view, closing a dialog, opening the search or rank pages, loading a help web page, or finishing
 * the works page. Target changes type with the code and is cast without checks, so a mismatched
 * pair throws ClassCastException.
 */
package dialogs

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import com.welsalia.base.util.ActivityStarter
import com.welsalia.common.module.web.WebPageFragment
import com.welsalia.common.widget.SearchEntranceView
import com.welsalia.modulecommon.base.FragmentAttachActivity
import com.oblalio.free.module.home.VestRankDetailNewActivity
import com.oblalio.free.module.home.VestSearchFragment
import com.oblalio.free.module.mine.VestMineFragment
import com.oblalio.free.module.waterclean.works.WorksFragment
import com.ralveza.ast.ui.AstHomeFragment
import com.ralveza.ast.ui.AstHomeViewModel
import com.ralveza.ast.ui.AstMovieRankActivity
import kotlin.jvm.internal.Ref

class MultiActionClickListener(
    val target: Any?, val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                // The view is held in a Ref and read at click time; it is removed only when its
                // parent is a ViewGroup, so a null or detached view leaves nothing to do.
                val searchDemoEntranceView = target as Ref.ObjectRef<*>
                val view1: ViewParent? = (searchDemoEntranceView.element as SearchEntranceView?)?.parent
                if (view1 is ViewGroup) {
                    view1.removeView(searchDemoEntranceView.element as View?)
                }
            }

            1 -> {
                // A null dialog makes this branch a no-op.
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

            4 -> {
                // The works page's back icon.
                val fragment = target as WorksFragment
                fragment.finish()
            }

            else -> {
                // Default branch: nothing happens until the view model holds childTags, then the
                // rank page opens for the first tag's hashid, so an empty tag list throws.
                val fragment = target as AstHomeFragment
                val viewModel = fragment.viewModel
                val data = viewModel.childTags.value
                if (data == null) {
                    return
                }
                val starter = ActivityStarter(fragment)
                starter.putExtras("id", data.data[0].hashid)
                starter.startFragmentByName(AstMovieRankActivity::class.java.name, FragmentAttachActivity::class.java, null)
            }
        }
    }
}
