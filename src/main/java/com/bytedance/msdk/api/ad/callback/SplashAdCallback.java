/*
 * Splash ad listener told when the ad is skipped or dismissed.
 */
package com.bytedance.msdk.api.ad.callback;

import com.bytedance.msdk.core.listener.BaseListener;

public interface SplashAdCallback extends BaseListener {

    void onAdSkip();

    void onAdDismiss();
}
