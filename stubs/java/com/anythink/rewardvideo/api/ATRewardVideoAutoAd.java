// Stand-in for the TopOn/AnyThink ad SDK (com.anythink): auto-loaded reward videos. The stand-in
// has none ready; only a test's own call (fillForTest) readies one, and says whether watching it
// grants the reward. Showing it plays start, reward (when granted) and close on the main thread.
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ATRewardVideoAutoAd {
    private static final Set<String> sPlacements = Collections.synchronizedSet(new HashSet<>());
    private static final Map<String, Boolean> sReady = new HashMap<>();

    public static void addPlacementId(String... placementIds) {
        // Only records the ids, which nothing here reads; the real SDK starts loading ads for
        // them.
        Collections.addAll(sPlacements, placementIds);
    }

    public static synchronized boolean isAdReady(String placementId) {
        return sReady.containsKey(placementId);
    }

    /** Test hook: one ad for the placement is ready; watching it grants the reward when rewarded. */
    public static synchronized void fillForTest(String placementId, boolean rewarded) {
        sReady.put(placementId, rewarded);
    }

    public static void show(Activity activity, String placementId, ATRewardVideoAutoEventListener listener) {
        Boolean rewarded;
        synchronized (ATRewardVideoAutoAd.class) {
            // The remove makes each fillForTest good for one show; a second show without a new
            // fill fails.
            rewarded = sReady.remove(placementId);
        }
        Handler main = new Handler(Looper.getMainLooper());
        if (rewarded == null) {
            main.post(() -> listener.onRewardedVideoAdPlayFailed(AdError.noFill(), null));
            return;
        }
        ATAdInfo info = new ATAdInfo();
        main.post(() -> {
            listener.onRewardedVideoAdPlayStart(info);
            if (rewarded) listener.onReward(info);
            listener.onRewardedVideoAdClosed(info);
        });
    }
}
