/*
 * Holds one splash request's state. It builds the ATSplashAd with a SplashAdListener over itself,
 * attaches a lifecycle observer and an inert source-status listener, and starts with loading set.
 * SplashAdListener reads container, skipInfo and activity to show the ad, and consumes
 * reloadPending and loading.
 */
package app.splash

import android.app.Activity
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner

import com.welsalia.topon.module.splash.SplashAdLifecycleObserver
import com.anythink.splashad.api.ATSplashAd
import com.anythink.splashad.api.ATSplashSkipInfo

class SplashLoader(
    mActivity: Activity,
    val lifecycleOwner: LifecycleOwner,
    mPlacementId: String,
    timeout: Int,
    callback: SplashCallback?,
    skipInfo: ATSplashSkipInfo?
) {

    // 加载开屏广告
    val splashAd: ATSplashAd
    val skipInfo: ATSplashSkipInfo?
    var container: ViewGroup? = null
    var reloadPending: Boolean = false
    /**
     * True from construction; SplashAdListener shows the ad only while it is set and clears it
     * when reloading.
     */
    var loading: Boolean = false
    val activity: Activity

    init {
        this.activity = mActivity
        this.skipInfo = skipInfo
        // 自动生命周期管理
        lifecycleOwner.lifecycle.addObserver(SplashAdLifecycleObserver(this))
        splashAd = ATSplashAd(mActivity, mPlacementId, SplashAdListener(this, callback), timeout)
        splashAd.setAdSourceStatusListener(SourceStatusListener())
        ATSplashAd.entryAdScenario(mPlacementId, null)
        // 标记本地请求状态
        loading = true
    }
}
