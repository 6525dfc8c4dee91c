/*
 * Routes splash ad events from the SDK to the caller's SplashCallback and to the global callback,
 * reading shared state from SplashLoader. On a timely load it shows the ad only if the lifecycle
 * owner is resumed and the loader is still loading, and afterwards it starts any pending reload.
 * Dismissal also clears the loader's container.
 */
package app.splash

import app.global.GlobalCallbacks

import androidx.lifecycle.Lifecycle

import com.welsalia.topon.TopOnGlobalCallBack
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.splashad.api.ATSplashAdExtraInfo
import com.anythink.splashad.api.ATSplashAdListener

import logging.AppLogger

/**
 * 开屏广告事件监听，转发给具体业务与全局回调
 * @param loader 开屏加载器
 * @param callback 开屏广告回调事件
 */
class SplashAdListener(private val loader: SplashLoader, private val callback: SplashCallback?) : ATSplashAdListener {
    override fun onNoAdError(p0: AdError?) {
        AppLogger.log("onNoAdError, p0: ${p0?.fullErrorInfo}")
        callback?.onNoAdError(p0)
        GlobalCallbacks.callback?.onAdLoadFail(TopOnGlobalCallBack.AdType.SPLASH, p0)
    }

    override fun onAdLoaded(isTimeout: Boolean) {
        AppLogger.log("onAdLoaded, isTimeout: $isTimeout")
        // 超时后才加载完成，不做处理
        if (isTimeout) {
            // A late load is dropped before any forwarding, so neither callback sees it.
            return
        }
        // 传递给具体业务，需要检测一下，当前页面是否还在前台
        val validPage = loader.lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
        val ad = loader.splashAd
        if (validPage) {
            // 广告已就绪且处于请求状态时显示广告，有跳过配置时一并传入
            if (ad.isAdReady && loader.loading) loader.skipInfo?.let { skipInfo ->
                ad.show(loader.activity, loader.container, skipInfo)
            } ?: let {
                ad.show(loader.activity, loader.container)
            }
            callback?.onAdLoaded(false)
        } else {
            // 页面不在前台时，按广告关闭处理
            callback?.onAdDismiss(null, null)
        }
        // 有待处理的重新加载请求时，重新加载广告
        if (loader.reloadPending) {
            loader.reloadPending = false
            // 标记本地请求状态
            loader.loading = false
            ad.loadAd()
        }
        // 传递给全局管理器，加载完毕
        GlobalCallbacks.callback?.onAdLoaded(TopOnGlobalCallBack.AdType.SPLASH, null)
    }

    override fun onAdLoadTimeout() {
        AppLogger.log("onAdLoadTimeout")
        // 传递给具体业务
        callback?.onAdLoadTimeout()
    }

    override fun onAdShow(p0: ATAdInfo?) {
        // 传递给具体业务
        AppLogger.log("onAdShow, p0: $p0")
        callback?.onAdShow(p0)

        // 传递给全局管理器
        GlobalCallbacks.callback?.onAdShow(TopOnGlobalCallBack.AdType.SPLASH, p0)
    }

    override fun onAdClick(p0: ATAdInfo?) {
        AppLogger.log("onAdClick, p0: $p0")
        // 传递给具体业务
        callback?.onAdClick(p0)
        // 传递给全局管理器
        GlobalCallbacks.callback?.onAdClick(TopOnGlobalCallBack.AdType.SPLASH, p0)
    }

    override fun onAdDismiss(p0: ATAdInfo?, p1: ATSplashAdExtraInfo?) {
        AppLogger.log("onAdDismiss, p0: $p0, p1: $p1")
        // 清理视图容器
        loader.container?.removeAllViews()
        // 传递给具体业务
        callback?.onAdDismiss(p0, p1)
        // 传递给全局管理器
        GlobalCallbacks.callback?.onAdDismiss(TopOnGlobalCallBack.AdType.SPLASH, p0)
    }
}
