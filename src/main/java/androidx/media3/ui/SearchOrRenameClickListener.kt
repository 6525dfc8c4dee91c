/*
 * Acts on the click by the fixed action, casting target at click time; an action other than 3 or 4
 * makes the click do nothing.
 */
package androidx.media3.ui

import android.view.View
import com.oblalio.free.module.home.VestHomeFragment
import com.oblalio.free.module.home.VestSearchFragment
import com.oblalio.free.util.dialog.ResetNameDialog
import com.welsalia.base.util.ActivityStarter

/**
 * action picks the click action and target is what it acts on: 3 is the ring home's search box, which
 * opens the search page with the current hot word; 4 is a rename dialog's confirm button, which
 * hands the entered name to the dialog's callback.
 */
class SearchOrRenameClickListener(@JvmField val target: Any?, @JvmField val action: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            3 -> {
                val fragment = target as VestHomeFragment
                // A null hot word goes out as an empty string, so the extra is always set.
                ActivityStarter(fragment).apply { putExtras("hotWord", fragment.viewModel.hotWord.value ?: "") }
                    .startFragment(VestSearchFragment::class.java)
            }
            4 -> {
                val dialog = target as ResetNameDialog
                // The text is read at click time; with no callback the click has no effect.
                dialog.callback?.onSure(dialog.nameEdit.text.toString())
            }
        }
    }
}
