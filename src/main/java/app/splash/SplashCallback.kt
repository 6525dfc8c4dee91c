/*
 * Caller-facing splash events: six ATSplashAdListener methods redeclared so implementers override
 * each; SplashAdListener calls them, passing false to onAdLoaded and nulls to onAdDismiss for a
 * background page.
 */
package app.splash

import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.splashad.api.ATSplashAdExtraInfo
import com.anythink.splashad.api.ATSplashAdListener

/**
 * 定制次级业务关注的开屏广告事件
 */
interface SplashCallback : ATSplashAdListener {
    override fun onAdLoadTimeout() // 加载超时
    override fun onNoAdError(p0: AdError?) // 无广告
    override fun onAdLoaded(isTimeout: Boolean) // 加载完毕
    override fun onAdShow(p0: ATAdInfo?) // 广告显示
    override fun onAdClick(p0: ATAdInfo?) // 广告点击
    override fun onAdDismiss(p0: ATAdInfo?, p1: ATSplashAdExtraInfo?) // 广告关闭
}
