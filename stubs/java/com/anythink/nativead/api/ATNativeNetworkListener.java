// Stand-in for the TopOn/AnyThink ad SDK (com.anythink): hears whether a native ad loaded.
package com.anythink.nativead.api;

import com.anythink.core.api.AdError;

public interface ATNativeNetworkListener {
    void onNativeAdLoaded();

    void onNativeAdLoadFail(AdError error);
}
