/*
 * Native view callback extended with touch coordinates and a clicked region carrying a message and
 * type code.
 */
package com.bytedance.msdk.api.ad.info;

import android.view.View;

import androidx.annotation.Nullable;

public interface NativeAdBannerCallback extends NativeAdViewCallback {

    void onTouchPosition(float x, float y);

    void onClickRegion(@Nullable View view, @Nullable String msg, int type);
}
