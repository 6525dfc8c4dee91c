// Stand-in for the TopOn/AnyThink ad SDK (com.anythink): a splash ad request that never fills; the
// listener hears "no ad" on the main thread, as the SDK reports it.
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.api.AdError;

import java.util.Map;

public class ATSplashAd {
    private final ATSplashAdListener listener;

    public ATSplashAd(Context context, String placementId, ATSplashAdListener listener, int timeout) {
        this.listener = listener;
    }

    public static void entryAdScenario(String placementId, String scenario) {
    }

    public void setAdSourceStatusListener(ATAdSourceStatusListener listener) {
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> listener.onNoAdError(AdError.noFill()));
    }

    /**
     * This stub always answers false. In the AnyThink SDK, isAdReady turns true once a load has
     * filled. Here a load never fills, and show draws nothing.
     */
    public boolean isAdReady() {
        return false;
    }

    public void show(Activity activity, ViewGroup container) {
    }

    public void show(Activity activity, ViewGroup container, ATSplashSkipInfo skipInfo) {
    }

    public void setLocalExtra(Map<String, Object> extra) {
    }
}
