// Stand-in for the TopOn/AnyThink ad SDK (com.anythink): auto-loaded reward videos, of which the
// stand-in never has one ready.
package com.anythink.rewardvideo.api;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class ATRewardVideoAutoAd {
    private static final Set<String> sPlacements = Collections.synchronizedSet(new HashSet<>());

    public static void addPlacementId(String... placementIds) {
        Collections.addAll(sPlacements, placementIds);
    }

    public static boolean isAdReady(String placementId) {
        return false;
    }
}
