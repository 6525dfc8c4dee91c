package androidx.media3.ui

import android.view.View
import com.oblalio.free.module.home.VestHomeFragment
import com.oblalio.free.module.home.VestSearchFragment
import com.oblalio.free.util.dialog.ResetNameDialog
import com.welsalia.base.util.ActivityStarter

/**
 * OooO00o picks the click action and OooO0O0 is its target: 3 is the ring home's search box, which
 * opens the search page with the current hot word; 4 is a rename dialog's confirm button, which
 * hands the entered name to the dialog's callback.
 */
class OooOO0_2(@JvmField val OooO0O0: Any?, @JvmField val OooO00o: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (OooO00o) {
            3 -> {
                val fragment = OooO0O0 as VestHomeFragment
                ActivityStarter(fragment).apply { putExtras("hotWord", fragment.viewModel.hotWord.value ?: "") }
                    .startFragment(VestSearchFragment::class.java)
            }
            4 -> {
                val dialog = OooO0O0 as ResetNameDialog
                dialog.callback?.onSure(dialog.nameEdit.text.toString())
            }
        }
    }
}
