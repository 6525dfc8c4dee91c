/*
 * Contract for one loaded ad as the host sees it. It exposes creative content (title, description,
 * images, icon, rating, app name), type and style codes, and bid data. It also accepts callbacks
 * for view binding, rendering, display, state and clicks. The host hands over its views through
 * registerViewForInteraction or registerView, then drives the ad with render and the lifecycle
 * calls onBind, onPause, onResume, onRelease, onDestroy and resetState.
 */
package com.bytedance.msdk.api.ad.binding;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.msdk.api.AdImage;
import com.bytedance.msdk.api.ad.adapter.AdListener;
import com.bytedance.msdk.api.ad.adapter.AdStateListener;
import com.bytedance.msdk.model.AdDetail;
import com.bytedance.msdk.model.AdProviderModel;

import java.util.List;
import java.util.Map;

public interface AdDataProvider extends AdProviderModel {

    int getAdType();

    double getStarRating();

    /**
     * May be null, while getAdView below carries no nullable mark.
     */
    @Nullable
    View getRenderedView();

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

    /**
     * Deprecated, and unlike the same getter on NativeAdInfo it is not marked nullable.
     */
    @Deprecated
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

    @Nullable
    AdEventBase getAdMeta();

    @Nullable
    Map<String,Object> getMediaExtra();

    @Nullable
    String getImageUrl();

    int getImageWidth();

    int getImageHeight();

    int getImageMode();

    int getInteractionType();

    int getAdStyle();

    boolean isExpressAd();

    void setViewBinder(NativeAdViewBinder listener);

    void setRenderCallback(AdRenderCallback listener);

    void setDisplayCallback(AdDisplayCallback listener);

    void setAdStateListener(AdStateListener listener);

    void setAdListener(AdListener listener);

    @Nullable
    Map<String,Object> getExtraMap();

    @Nullable
    AdExtraData getBidInfo();

    /**
     * The Activity, container and click views must be non-null; the creative and non-interactive
     * lists may be null, and config carries the layout values for the view.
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


    View getAdView();

    void resetState();

    void onBind();

    void onRelease();

    void onDestroy();

    boolean isReady();

    @Deprecated
    boolean isVideoAd();

    void onPause();

    void render();

    @Nullable
    String getRequestId();

    int getAdSubType();

    void onResume();

    void setMuted(boolean muted);
}
