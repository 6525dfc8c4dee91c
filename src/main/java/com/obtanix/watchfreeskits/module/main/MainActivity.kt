/*
 * Hosts five tab fragments in fl_container and switches them through the radio group tabHostGroup.
 * Each fragment is found by its class name used as its tag, added the first time its tab is
 * chosen, and after that only hidden or shown, so its state survives tab changes. The listener is
 * installed before the first check so that the initial Home selection goes through showTab.
 */
package com.obtanix.watchfreeskits.module.main

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.obtanix.watchfreeskits.R
import com.obtanix.watchfreeskits.databinding.ActivityMainBinding
import com.obtanix.watchfreeskits.module.base.MYBaseActivity
import com.obtanix.watchfreeskits.module.drama.DramaFragment
import com.obtanix.watchfreeskits.module.drama.IcpDramaFragment
import com.obtanix.watchfreeskits.module.drama.TheaterFragment
import com.obtanix.watchfreeskits.module.home.HomeFragment
import com.obtanix.watchfreeskits.module.mine.MineFragment
import com.welsalia.common.module.update.UpdateChecker
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The main screen: one tab a bottom radio button, each tab's fragment kept once added; checks for a new version once. */
class MainActivity : MYBaseActivity<ActivityMainBinding, MainViewModel>() {

    override val viewModel: MainViewModel by viewModel()

    /**
     * Maps each radio id to a fragment class. The class name doubles as the fragment tag, so each
     * class may appear only once.
     */
    private val tabs: List<Pair<Int, Class<out Fragment>>> = listOf(
        R.id.main_radio_1 to HomeFragment::class.java,
        R.id.main_radio_2 to TheaterFragment::class.java,
        R.id.main_radio_video to DramaFragment::class.java,
        R.id.main_radio_3 to IcpDramaFragment::class.java,
        R.id.main_radio_4 to MineFragment::class.java,
    )

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        mViewBinding.tabHostGroup.setOnCheckedChangeListener { _, checkedId -> showTab(checkedId) }
        // After recreation the fragment manager restores the fragments itself, so no tab is forced
        // and the update check is not repeated.
        if (savedInstanceState == null) {
            mViewBinding.tabHostGroup.check(R.id.main_radio_1)
            lifecycleScope.launch { UpdateChecker.check(this@MainActivity) }
        }
    }

    private fun showTab(checkedId: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        for ((radioId, fragmentClass) in tabs) {
            val shown = supportFragmentManager.findFragmentByTag(fragmentClass.name)
            if (radioId == checkedId) {
                if (shown == null) transaction.add(R.id.fl_container, fragmentClass, null, fragmentClass.name)
                else transaction.show(shown)
            } else if (shown != null) {
                transaction.hide(shown)
            }
        }
        // commitNow applies the change at once, so a quick second switch already finds the
        // fragment this one added.
        transaction.commitNow()
    }
}
