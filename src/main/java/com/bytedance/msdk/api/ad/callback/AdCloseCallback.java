/*
 * Single-method callback invoked when the ad is closed.
 */
package com.bytedance.msdk.api.ad.callback;

public interface AdCloseCallback {

    void onAdClose();
}
