// Stand-in for the TopOn/AnyThink ad SDK (com.anythink): an interstitial request that never fills;
// the listener hears "no ad" on the main thread. requests records each load's placement id.
package com.anythink.interstitial.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.AdError;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ATInterstitial {
    public static final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private final String placementId;
    private ATInterstitialListener listener;

    public ATInterstitial(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATInterstitialListener listener) {
        this.listener = listener;
    }

    public void load() {
        requests.add(placementId);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onInterstitialAdLoadFail(AdError.noFill());
        });
    }

    /**
     * Does nothing, where the real call displays a loaded interstitial.
     */
    public void show(android.app.Activity activity) {
    }

    public boolean isAdReady() {
        return false;
    }
}
