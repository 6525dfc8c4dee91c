/*
 * Native ad view contract covering content getters, interaction registration and bid data. Dislike
 * handling goes through a callback bound to an Activity or a custom TTDislikeDialogAbstract.
 * AdDialog instances are built for an Activity, with or without a map of custom values, and either
 * form may return null.
 */
package com.bytedance.msdk.api.ad.view;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.msdk.api.ad.AdDialog;
import com.bytedance.msdk.api.ad.binding.AdExtraData;
import com.bytedance.msdk.api.ad.binding.AdViewConfig;
import com.bytedance.sdk.openadsdk.TTDislikeDialogAbstract;
import com.bytedance.sdk.openadsdk.s.m.m.sk;

import java.util.List;
import java.util.Map;

public interface NativeAdData {

    int getImageWidth();

    double getStarRating();

    @Nullable
    String getDescription();

    @Nullable
    String getTitle();

    @Nullable
    List<String> getImageList();

    @Nullable
    String getButtonText();

    int getImageHeight();

    @Nullable
    String getIconUrl();

    @Nullable
    String getSource();

    /**
     * The dislike callback is tied to the Activity passed here.
     */
    void setDislikeCallback(Activity activity, com.bytedance.sdk.openadsdk.f.r.m.r.r dislike);

    void setDislikeDialog(TTDislikeDialogAbstract dislikeDialog);

    /**
     * Unlike NativeAdInfo, the non-interactive view list is marked non-null here, so callers pass
     * an empty list rather than null.
     */
    void registerViewForInteraction(@NonNull Activity activity, @NonNull ViewGroup container,
        @NonNull List<View> clickViews, @Nullable List<View> creativeViews, @NonNull List<View> nonInteractiveViews,
        AdViewConfig config);

    boolean hasDislike();

    @Nullable
    AdDialog getAdDialog(Activity activity);

    /**
     * Overload that also takes a map of custom values; like the single-argument form, it may
     * return null.
     */
    @Nullable
    AdDialog getAdDialog(Activity activity,
        Map<String, Object> customMap);

    com.bytedance.sdk.openadsdk.s.m.m.u getDislikeInfo();

    @Nullable
    AdExtraData getBidInfo();

    /**
     * Two overloads: one takes a custom dislike dialog, the other an Activity.
     */
    sk getDislikeDialog(TTDislikeDialogAbstract dislikeDialog);

    sk getDislikeDialog(Activity activity);
}
