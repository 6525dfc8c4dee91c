/*
 * Interaction listener receiving a ready notice that carries a non-null AdError, a reward index,
 * an integer error value, skips and clicks.
 */
package com.bytedance.msdk.api.ad.callback;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.core.listener.BaseListener;

public interface AdInteractionCallback extends BaseListener {

    void onAdReady(@NonNull AdError ad);

    void onAdReward(int index);

    void onAdError(int progress);

    void onAdSkip();

    void onAdClick();
}
