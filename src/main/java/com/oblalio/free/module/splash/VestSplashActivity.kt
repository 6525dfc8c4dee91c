/*
 * Runs a splash screen that walks through the splash placements in adUnitIds one at a time, then
 * opens VestMainActivity on a cold launch or simply finishes on a hot one. The base
 * AhzySplashActivity reads the current placement through getAdUnitId and the extra slots through
 * getAdSlots, while goNext moves adIndex forward and either shows the next placement or leaves.
 * onCreate separately animates a progress bar as a visual wait.
 */
package com.oblalio.free.module.splash

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.welsalia.common.module.AhzySplashActivity
import com.welsalia.topon.TopOnGlobalCallBack
import com.oblalio.free.R
import com.oblalio.free.module.main.VestMainActivity
import com.qmuiteam.qmui.widget.QMUIProgressBar
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import statusbar.StatusBarHelper
import kotlin.random.Random

class VestSplashActivity : AhzySplashActivity() {

    val adUnitIds = arrayOf(
        "TOPON_SPLASH_PLACEMENT_ID",
    )

    /**
     * Interstitial and reward slots, returned unchanged by getAdSlots.
     */
    val adConfigs: ArrayList<AhzySplashActivity.AdSlot>? = arrayListOf(
        AhzySplashActivity.AdSlot(arrayOf("TOPON_INTERSTITIAL_PLACEMENT_ID"), TopOnGlobalCallBack.AdType.INTERSTITIAL),
        AhzySplashActivity.AdSlot(arrayOf("TOPON_REWARD_PLACEMENT_ID"), TopOnGlobalCallBack.AdType.REWARD),
    )

    override fun getAdUnitId(): String {
        // adIndex stays below adUnitIds.size, because goNext calls showAdByInt only after checking
        // that.
        return adUnitIds[adIndex]
    }

    override fun getAdSlots(): List<AhzySplashActivity.AdSlot>? {
        return adConfigs
    }

    /**
     * Starts at 0 so the first placement shown is adUnitIds[0]; with the single entry here, the
     * first goNext raises it to 1, equal to the size, so the main screen opens.
     */
    var adIndex = 0

    /**
     * While isHotLaunch is false, each entry in adUnitIds is tried in order, and VestMainActivity
     * opens only after the last one.
     */
    override fun goNext() {
        super.goNext()
        if (!isHotLaunch) {
            // try the next splash placement before opening the main screen
            adIndex++
            if (adIndex < adUnitIds.size) {
                showAdByInt()
                return
            }
            val starter = com.welsalia.base.util.ActivityStarter(this)
            // CLEAR_TOP with SINGLE_TOP reuses an existing VestMainActivity in the task instead of
            // stacking another one.
            starter.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            starter.startActivity(VestMainActivity::class.java, null)
        }
        // Reached on a hot launch and after starting the main screen, but not after showAdByInt,
        // which returns early.
        finish()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_vest_splash
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.setTransparent(this)

        StatusBarHelper.setLightMode(this)

        val progressBar = findViewById<QMUIProgressBar>(R.id.progressBar)
        lifecycleScope.launch {
            delay(Random.nextLong(500, 3000))

            // Loops until lifecycleScope is cancelled when the activity is destroyed, adding 5 to
            // 9 progress every 500 to 2999 ms.
            while (true) {
                progressBar.setProgress(Random.nextInt(5, 10) + progressBar.progress)
                delay(Random.nextLong(500, 3000))
            }
        }
    }
}
