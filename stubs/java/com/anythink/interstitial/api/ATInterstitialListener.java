// Stand-in for the TopOn/AnyThink ad SDK (com.anythink).
package com.anythink.interstitial.api;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

/**
 * The real listener declares more callbacks, such as for clicks and shows.
 */
public interface ATInterstitialListener {
    void onInterstitialAdLoaded();

    void onInterstitialAdLoadFail(AdError error);

    void onInterstitialAdClose(ATAdInfo info);
}
