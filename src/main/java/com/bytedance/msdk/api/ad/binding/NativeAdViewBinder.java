/*
 * Listener told when the ad view is shown and when a view is clicked.
 */
package com.bytedance.msdk.api.ad.binding;

import android.view.View;

import com.bytedance.msdk.core.listener.BaseListener;

public interface NativeAdViewBinder extends BaseListener {

    void onViewShow();

    void onViewClick(View view);

}
