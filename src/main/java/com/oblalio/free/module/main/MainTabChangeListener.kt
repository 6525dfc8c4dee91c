/*
 * On each tab switch, asks the activity whether an interstitial is due, then caps every tab
 * fragment's lifecycle so only the chosen tab reaches RESUMED and the others stop at STARTED.
 * Fragments are found by their tab index used as a tag; a missing one is skipped.
 */
package com.oblalio.free.module.main

import android.util.SparseLongArray
import android.widget.TabHost
import androidx.lifecycle.Lifecycle

class MainTabChangeListener(private val activity: VestMainActivity, private val switchFragmentTimeMillis: SparseLongArray) :
    TabHost.OnTabChangeListener {
    override fun onTabChanged(tabId: String) {
        val transaction = activity.supportFragmentManager.beginTransaction()
        // Tab ids must be numeric strings; anything else makes toInt throw NumberFormatException.
        val currentTabIndex = tabId.toInt()
        activity.showInterstitialIfDue(switchFragmentTimeMillis, currentTabIndex)
        val tabManager = activity.tabManager
        for (i in 0 until tabManager.tabHost.tabWidget.tabCount) {
            val fragment = tabManager.fragmentManager.findFragmentByTag(i.toString())
            fragment?.let {
                if (i == currentTabIndex) {
                    transaction.setMaxLifecycle(it, Lifecycle.State.RESUMED)
                } else {
                    transaction.setMaxLifecycle(it, Lifecycle.State.STARTED)
                }
            }
        }
        // A single commit applies all lifecycle caps together.
        transaction.commit()
    }

}
