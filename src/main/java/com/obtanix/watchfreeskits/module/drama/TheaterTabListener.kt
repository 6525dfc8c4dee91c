/*
 * Passes every tab selection to the fragment's runWithAd with the theater tab switcher key and a
 * do-nothing action; reselection and unselection are ignored.
 */
package com.obtanix.watchfreeskits.module.drama

import com.google.android.material.tabs.TabLayout

/**
 * TabLayout 选中监听
 */
class TheaterTabListener(
    private val fragment: TheaterFragment
) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab?) {
        fragment.runWithAd(actionSwitcher = "inters_ad_theater_tab", action = NoOpAction)
    }

    object NoOpAction : () -> Unit { override fun invoke() {} }

    override fun onTabReselected(tab: TabLayout.Tab?) {}

    override fun onTabUnselected(tab: TabLayout.Tab?) {}
}
