/*
 * Native ad render listener: render start, a non-null error result, and show and click events with
 * the view involved.
 */
package com.bytedance.msdk.api.ad.view;

import android.view.View;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.core.listener.BaseListener;

public interface NativeAdCallback extends BaseListener {

    void onRenderStart();

    void onRenderResult(@NonNull AdError error);

    void onViewShow(View view);

    void onViewClick(View view);
}
