/*
 * Load listener receiving a non-null error result or a loaded signal.
 */
package com.bytedance.msdk.api.ad.view;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;

public interface NativeAdLoadCallback {

    void onLoadResult(@NonNull AdError error);

    void onLoaded();
}
