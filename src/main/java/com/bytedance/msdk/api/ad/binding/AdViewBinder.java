/*
 * View binder that also receives touch coordinates and a clicked region with a message and type
 * code.
 */
package com.bytedance.msdk.api.ad.binding;

import android.view.View;

import androidx.annotation.Nullable;

public interface AdViewBinder extends NativeAdViewBinder {

    void onTouchPosition(float x, float y);

    void onClickRegion(@Nullable View view, @Nullable String msg, int type);
}
