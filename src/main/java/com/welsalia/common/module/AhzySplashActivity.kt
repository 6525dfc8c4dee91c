package com.welsalia.common.module

import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import app.splash.SplashCallback
import app.splash.SplashLoader
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.splashad.api.ATSplashAdExtraInfo
import com.welsalia.common.R
import com.welsalia.common.LiveDataObserver
import com.welsalia.topon.TopOnGlobalCallBack

/**
 * The app's splash: asks for the privacy agreement once (declining closes the app), then starts the
 * progress and shows the splash ad of getAdUnitId(); when the ad closes, or none comes, goNext().
 * A splash started over a running app (not the task's root) is a hot launch.
 */
abstract class AhzySplashActivity : AppCompatActivity() {

    /** The ad formats the splash may show, with their placement ids. */
    class AdSlot(val placementIds: Array<String>, val type: TopOnGlobalCallBack.AdType)

    var isHotLaunch = false
        private set

    private var splashLoader: SplashLoader? = null

    abstract fun getAdUnitId(): String

    abstract fun getAdSlots(): List<AdSlot>?

    abstract fun getLayoutId(): Int

    open fun goNext() {
    }

    open fun startProgress() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        isHotLaunch = !isTaskRoot
        if (LiveDataObserver.isAgreementAccepted(this)) {
            start()
        } else {
            AlertDialog.Builder(this)
                .setTitle("用户协议与隐私政策")
                .setMessage("请阅读并同意《用户协议》和《隐私政策》后使用本应用。")
                .setCancelable(false)
                .setPositiveButton("同意") { _, _ ->
                    (application as LiveDataObserver).onAgreementAccepted()
                    start()
                }
                .setNegativeButton("不同意") { _, _ -> finish() }
                .show()
        }
    }

    private fun start() {
        startProgress()
        showAdByInt()
    }

    /** Loads and shows the splash ad of the current getAdUnitId(). */
    fun showAdByInt() {
        val loader = SplashLoader(this, this, getAdUnitId(), 5000, object : SplashCallback {
            override fun onAdLoadTimeout() = goNext()
            override fun onNoAdError(p0: AdError?) = goNext()
            override fun onAdLoaded(isTimeout: Boolean) {}
            override fun onAdShow(p0: ATAdInfo?) {}
            override fun onAdClick(p0: ATAdInfo?) {}
            override fun onAdDismiss(p0: ATAdInfo?, p1: ATSplashAdExtraInfo?) = goNext()
        }, null)
        loader.container = findViewById<ViewGroup>(R.id.splashAdContainer)
        splashLoader = loader
        loader.splashAd.loadAd()
    }
}
