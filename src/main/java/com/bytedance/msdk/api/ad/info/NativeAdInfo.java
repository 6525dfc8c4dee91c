/*
 * Native ad contract as the host sees it. It offers content getters, type, style and image
 * metrics, bid data, extras, view registration, render and lifecycle calls. It follows
 * AdDataProvider closely. Its playback hooks are typed as NativeAdDataImpl, and it takes a single
 * NativeAdViewCallback in place of the binder, display, state and ad listeners. It has no onBind,
 * onRelease, resetState, request id or subtype members.
 */
package com.bytedance.msdk.api.ad.info;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.msdk.api.AdImage;
import com.bytedance.msdk.api.ad.binding.AdExtraData;
import com.bytedance.msdk.api.ad.binding.AdRenderCallback;
import com.bytedance.msdk.api.ad.binding.AdViewConfig;
import com.bytedance.msdk.model.AdDetail;
import com.bytedance.msdk.model.NativeAdModel;

import java.util.List;
import java.util.Map;

public interface NativeAdInfo extends NativeAdModel {

    int getAdType();

    @Nullable
    String getSource();

    @Nullable
    String getDescription();

    @Nullable
    String getButtonText();

    @Nullable
    String getTitle();

    @Nullable
    String getIconUrl();

    @Nullable
    List<String> getImageList();

    @Deprecated
    @Nullable
    AdDetail getAdDetail();

    @Deprecated
    @Nullable
    String getSdkName();

    boolean hasDislike();

    @Nullable
    String getAppName();

    @Nullable
    AdImage getIcon();

    @Nullable
    AdImage getImage();

    /**
     * Playback hooks typed as the AdEventBase subclass whose methods do nothing; may be null.
     */
    @Nullable
    NativeAdDataImpl getNativeAdData();

    @Nullable
    Map<String, Object> getMediaExtra();

    int getInteractionType();

    boolean isExpressAd();

    boolean isReady();

    @Deprecated
    boolean isVideoAd();

    @Nullable
    AdExtraData getBidInfo();

    /**
     * The Activity, container and click views are required; the creative and non-interactive lists
     * may be null.
     */
    void registerViewForInteraction(@NonNull Activity activity, @NonNull ViewGroup container,
        @NonNull List<View> clickViews, @Nullable List<View> creativeViews,
        @Nullable List<View> nonInteractiveViews, AdViewConfig config);

    /**
     * Variant with no Activity or config that takes a second non-interactive list and one extra
     * view.
     */
    void registerView(ViewGroup container, List<View> clickViews,
        List<View> creativeViews, List<View> nonInteractiveViews, List<View> nonInteractiveViews1, View view);

    @Nullable
     Map<String,Object> getExtraMap();

     /**
      * The only view-event listener this contract accepts, told of view shows and clicks.
      */
     void setViewCallback(NativeAdViewCallback nativeAd);

     void setRenderCallback(AdRenderCallback renderCallback);

    @Nullable
     String getImageUrl();

     int getImageWidth();

     int getImageHeight();

     int getImageMode();

     int getAdStyle();

     double getStarRating();

    @Nullable
     View getRenderedView();

     View getAdView();

     void onDestroy();

     void onResume();

     void setMuted(boolean muted);

     void onPause();

     void render();
}
