/*
 * Runs the splash screen on top of AhzySplashActivity: it chooses the splash ad unit, supplies
 * interstitial and reward ad slots, and drives a progress bar from a timer. When goNext is called,
 * the first_splash_ad config flag can insert one extra ad through showAdByInt before leaving, and
 * the shown flags limit that to once per instance. A cold launch then opens MainActivity, while a
 * hot launch only finishes.
 */
package com.obtanix.watchfreeskits.module.splash

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.widget.ProgressBar
import com.welsalia.base.util.ActivityStarter
import com.welsalia.common.module.AhzySplashActivity
import com.welsalia.common.module.AhzySplashActivity.AdSlot
import com.welsalia.common.util.ConfigUtil
import com.welsalia.topon.TopOnGlobalCallBack
import com.obtanix.watchfreeskits.R
import com.obtanix.watchfreeskits.module.main.MainActivity
import java.util.Timer
import java.util.TimerTask
import app.splash2.SplashProgressTicker
import statusbar.StatusBarHelper

class SplashActivity : AhzySplashActivity() {
    // 首次开屏广告是否已经展示过
    @JvmField
    var interstitialShown = false
    @JvmField
    var rewardShown = false

    @JvmField
    val adSlots = listOf(
        AdSlot(arrayOf("YOUR_INTERSTITIAL_PLACEMENT_ID"), TopOnGlobalCallBack.AdType.INTERSTITIAL),
        AdSlot(arrayOf("YOUR_REWARD_PLACEMENT_ID"), TopOnGlobalCallBack.AdType.REWARD)
    )
    /**
     * Hot launches always get the regular unit; cold launches get the first-splash unit only while
     * first_splash_ad is on and the interstitial has not been shown.
     */
    override fun getAdUnitId(): String {
        return if (isHotLaunch) {
            "YOUR_SPLASH_PLACEMENT_ID"
        } else {
            if (ConfigUtil.getBoolean("first_splash_ad") && !interstitialShown) {
                "YOUR_FIRST_SPLASH_PLACEMENT_ID"
            } else {
                "YOUR_SPLASH_PLACEMENT_ID"
            }
        }
    }
    override fun getAdSlots(): List<AdSlot> {
        return adSlots
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }

    /**
     * With the flag on, the first call sets its shown flag, shows the ad and returns without
     * finishing; the next call sets progress to 100 and finishes.
     */
    override fun goNext() {
        super.goNext()
        if (isHotLaunch) {
            if (ConfigUtil.getBoolean("first_splash_ad") && !rewardShown) {
                rewardShown = true
                showAdByInt()
                return
            } else {
                progress = 100
                splashDone = true
            }
        } else {
            if (ConfigUtil.getBoolean("first_splash_ad") && !interstitialShown) {
                interstitialShown = true
                showAdByInt()
                return
            } else {
                progress = 100
                splashDone = true
                // CLEAR_TOP with SINGLE_TOP reuses a MainActivity that is already on the back
                // stack instead of stacking a new one.
                ActivityStarter(this).apply {
                    flags = (Intent.FLAG_ACTIVITY_CLEAR_TOP
                            or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                }.startActivity(MainActivity::class.java, null)
            }
        }
        finish()
    }

        @JvmField
        var timer: Timer? = null
    private val progressTask = SplashProgressTask()
    @JvmField
    var progressBar: ProgressBar? = null
    @JvmField
    var progress = 0

    @JvmField
    var splashDone = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFullscreen()
    }

    /**
     * 设置全屏显示
     */
    private fun setFullscreen() {
        StatusBarHelper.setTransparent(this)
        StatusBarHelper.setDarkMode(this)

    }

    override fun onDestroy() {
        timer?.cancel()
        super.onDestroy()
    }

    override fun startProgress() {
        super.startProgress()
        // A TimerTask can be scheduled only once, so a repeat call without this check would throw.
        if (timer != null) return
        timer = Timer()
        progressBar = findViewById(R.id.pb)
        progressBar?.isEnabled = false
        timer?.schedule(progressTask, 0, 50)
    }


    private inner class SplashProgressTask : TimerTask() {
        @SuppressLint("SetTextI18n")
        override fun run() {
            // Timer tasks run on a background thread, so each 50 ms tick posts a
            // SplashProgressTicker to the UI thread.
            runOnUiThread(SplashProgressTicker(this@SplashActivity))
        }
    }
}
