// Stand-in for the TopOn/AnyThink ad SDK (com.anythink): an interstitial request that never fills;
// the listener hears "no ad" on the main thread.
package com.anythink.interstitial.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.AdError;

public class ATInterstitial {
    private ATInterstitialListener listener;

    public ATInterstitial(Context context, String placementId) {
    }

    public void setAdListener(ATInterstitialListener listener) {
        this.listener = listener;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onInterstitialAdLoadFail(AdError.noFill());
        });
    }

    public void show(android.app.Activity activity) {
    }

    public boolean isAdReady() {
        return false;
    }
}
