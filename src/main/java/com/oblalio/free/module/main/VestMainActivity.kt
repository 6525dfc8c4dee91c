/*
 * Runs the main tabbed screen and shows interstitial ads and a once-a-day parental-control prompt.
 * onCreate styles the status bar, may block screenshots and sets up the tabs. It then passes one
 * per-tab timestamp map to both the tab-change listener and showInterstitialIfDue. Remote config
 * turns the ad and the prompt on or off, and the prompt's last-shown time is kept in preferences.
 */
package com.oblalio.free.module.main

import android.os.Bundle
import android.text.format.DateUtils
import android.util.SparseLongArray
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import com.welsalia.common.module.main.AhzyMainActivity
import com.welsalia.common.util.ConfigUtil
import com.welsalia.common.topon.InterstitialAdHelper
import com.oblalio.free.R
import com.oblalio.free.databinding.ActivityVestMainBinding
import com.oblalio.free.databinding.DialogParentalControlShowBinding
import com.rainy.dialog.buttom.bottomDialog
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import statusbar.StatusBarHelper
import util.PreferenceHelper
import org.koin.androidx.viewmodel.ext.android.viewModel

class VestMainActivity : AhzyMainActivity<ActivityVestMainBinding, VestMainViewModel>() {

    companion object {
        const val INITIAL_TAB = 0
    }

    override val viewModel: VestMainViewModel by viewModel()

    /**
     * Lazy, so the binding's tabhost is first read when onCreate calls setup, not when the
     * activity is constructed.
     */
    val tabManager: MainTabAdapter by lazy {
        MainTabAdapter(
            this,
            mViewBinding.tabhost,
            supportFragmentManager
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBinding.also {
            it.lifecycleOwner = this
            it.viewModel = viewModel
            it.page = this
        }
    }

    /**
     * A tab missing from the map reads as 0, so its first check always passes. For example, with
     * last 100000 and now 150000 the gap is 50000, which is not over 60000, so no ad is shown.
     */
    fun showInterstitialIfDue(tabTimes: SparseLongArray, tab: Int) {
        val last = tabTimes.get(tab)
        val curr = System.currentTimeMillis()
        if (curr - last > 60_000) {
            if (ConfigUtil.getBoolean("ad_show_interstitial")) {
                // The time is stored only when the config flag is on, and it is stored before the
                // show call.
                tabTimes.put(tab, System.currentTimeMillis())
                InterstitialAdHelper.show(this, "YOUR_TOPON_PLACEMENT_ID", "ad_show_interstitial") {}
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        StatusBarHelper.setTransparent(this)
        StatusBarHelper.setLightMode(this)

        // 截屏限制
        if (ConfigUtil.isSecureScreen()) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }

        // Tab 切换
        tabManager.setup()
        // The listener gets this same map, so both paths read and write one set of per-tab times.
        val tabTimes = SparseLongArray()
        tabManager.onTabChangeListener = MainTabChangeListener(this, tabTimes)
        showInterstitialIfDue(tabTimes, INITIAL_TAB)

        // 每天首次显示家长管控弹窗
        if (!DateUtils.isToday(PreferenceHelper.get(this, "parental_control_show", 0L)) && ConfigUtil.isParentalControlEnabled()) {
            // isToday on the 0L default is false, so the prompt shows on first launch; the stored
            // time then blocks it for the rest of that day.
            lifecycleScope.launch {
                delay(1000)
                bottomDialog<DialogParentalControlShowBinding> {
                    isCancelableOnTouchOut = false
                    layoutRes = R.layout.dialog_parental_control_show
                    action = ParentalControlBinder(this)
                }.show(this@VestMainActivity)

                PreferenceHelper.put(this@VestMainActivity, "parental_control_show", System.currentTimeMillis())
            }
        }
    }
}
