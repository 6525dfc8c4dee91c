/*
 * Forwards native ad load results to a per-request delegate and to the shared global callback,
 * then renders and prepares a loaded ad. On load the ATNative is read through adRef, and its
 * NativeAd is rendered into adView. The ad then gets an event listener that reports impressions,
 * clicks and video events globally, and is tracked in helper.ads. For express ads a dislike
 * listener also removes the view and drops the ad from helper.ads when it is closed.
 */
package app.nativead

import app.global.GlobalCallbacks

import android.view.View
import android.view.ViewGroup

import com.welsalia.topon.TopOnGlobalCallBack
import com.welsalia.topon.module.nativee.NativeAdHelper2
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.nativead.api.ATNative
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.ATNativeEventListener
import com.anythink.nativead.api.ATNativeDislikeListener
import com.anythink.nativead.api.ATNativeNetworkListener
import com.anythink.nativead.api.ATNativePrepareExInfo
import com.anythink.nativead.api.NativeAd

import logging.AppLogger

import kotlin.jvm.internal.Ref

/**
 * 原生广告加载监听，转发给具体业务与全局回调，加载完成后渲染广告
 */
class NativeAdLoadListener(
    private val delegate: ATNativeNetworkListener?,
    private val adRef: Ref.ObjectRef<ATNative?>,
    private val adView: ATNativeAdView,
    // 非模板广告的渲染内容视图
    private val containerView: View?,
    private val helper: NativeAdHelper2
) : ATNativeNetworkListener {

    override fun onNativeAdLoadFail(p0: AdError?) {
        AppLogger.log("onNativeAdLoadFail, p0: ${p0?.fullErrorInfo}")
        // 传递给具体业务
        delegate?.onNativeAdLoadFail(p0)
        // 传递给全局管理器
        GlobalCallbacks.callback?.onAdLoadFail(TopOnGlobalCallBack.AdType.NATIVE, p0)
    }

    override fun onNativeAdLoaded() {
        AppLogger.log("onNativeAdLoaded")
        // 传递给具体业务
        delegate?.onNativeAdLoaded()
        // 传递给全局管理器
        val ad: NativeAd? = adRef.element?.nativeAd
        // adRef is read only at this point, so the ATNative can be assigned after this listener is
        // built; a null ad still reports loaded globally, with null info, but skips rendering.
        GlobalCallbacks.callback?.onAdLoaded(TopOnGlobalCallBack.AdType.NATIVE, ad?.adInfo)
        if (ad != null) {
            // 渲染
            if (ad.isNativeExpress) {
                // 如果是模板广告，那么直接将 ATNativeAdView 作为渲染容器
                ad.setDislikeCallbackListener(NativeDislikeListener(helper, ad))
                ad.renderAdContainer(adView, null)
            } else {
                // 如果不是模板广告，那么需要额外一个容器作为广告内容的承载
                containerView?.let {
                    // With no containerView a non-express ad is not rendered into a container, yet
                    // it is still prepared and tracked below.
                    ad.renderAdContainer(adView, containerView)
                }
            }
            ad.prepare(adView, ATNativePrepareExInfo())
            ad.setNativeEventListener(NativeEventListener(ad))
            // The ad stays in helper.ads until its close button removes it.
            helper.ads.add(ad)
        }
    }

    private class NativeDislikeListener(
        private val helper: NativeAdHelper2,
        private val ad: NativeAd
    ) : ATNativeDislikeListener() {

        /**
         * Only express ads get this listener; closing detaches the ad view from its parent and
         * drops the ad from helper.ads.
         */
        override fun onAdCloseButtonClick(p0: ATNativeAdView?, p1: ATAdInfo?) {
            // 点击关闭后，移除该 adView
            val adViewParent: ViewGroup? = p0?.parent as? ViewGroup
            adViewParent?.removeView(p0)
            helper.ads.remove(ad)
        }
    }

    /**
     * Impression and click pass the event's own ATAdInfo, while video start and end, whose
     * callbacks carry none, use the ad's adInfo.
     */
    private class NativeEventListener(
        private val ad: NativeAd
    ) : ATNativeEventListener {
        override fun onAdImpressed(p0: ATNativeAdView?, p1: ATAdInfo?) {
            // 传递给全局管理器
            GlobalCallbacks.callback?.onAdShow(TopOnGlobalCallBack.AdType.NATIVE, p1)
        }

        override fun onAdClicked(p0: ATNativeAdView?, p1: ATAdInfo?) {
            // 传递给全局管理器
            GlobalCallbacks.callback?.onAdClick(TopOnGlobalCallBack.AdType.NATIVE, p1)
        }

        override fun onAdVideoStart(p0: ATNativeAdView?) {
            // 传递给全局管理器
            GlobalCallbacks.callback?.onAdVideoStart(TopOnGlobalCallBack.AdType.NATIVE, ad.adInfo)
        }

        /**
         * Video end is always reported with true as the third argument, and progress updates are
         * not forwarded.
         */
        override fun onAdVideoEnd(p0: ATNativeAdView?) {
            // 传递给全局管理器
            GlobalCallbacks.callback?.onAdVideoEnd(TopOnGlobalCallBack.AdType.NATIVE, ad.adInfo, true)
        }

        override fun onAdVideoProgress(p0: ATNativeAdView?, p1: Int) {
        }
    }
}
