// Stand-in for the TopOn/AnyThink ad SDK (com.anythink): a native ad request that never fills; the
// listener hears "no ad" on the main thread.
package com.anythink.nativead.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.AdError;

public class ATNative {
    private final ATNativeNetworkListener listener;

    /**
     * Context and placement id are dropped, unlike the real SDK.
     */
    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.listener = listener;
    }

    public void makeAdRequest() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onNativeAdLoadFail(AdError.noFill());
        });
    }

    public NativeAd getNativeAd() {
        return null;
    }
}
