/*
 * Listener told when the native ad view shows and when a view is clicked.
 */
package com.bytedance.msdk.api.ad.info;

import android.view.View;

import com.bytedance.msdk.core.listener.BaseListener;

public interface NativeAdViewCallback extends BaseListener {

    void onViewShow();

    void onViewClick(View view);
}
