// Stand-in for the TopOn/AnyThink ad SDK (com.anythink): a loaded native ad; the stand-in never
// loads one.
package com.anythink.nativead.api;

import android.view.View;

import com.anythink.core.api.ATAdInfo;

public class NativeAd {
    private NativeAd() {
    }

    /**
     * Always true; the real ad tells whether it is express.
     */
    public boolean isNativeExpress() {
        return true;
    }

    public ATAdInfo getAdInfo() {
        return null;
    }

    public void setDislikeCallbackListener(ATNativeDislikeListener listener) {
    }

    public void setNativeEventListener(ATNativeEventListener listener) {
    }

    public void renderAdContainer(ATNativeAdView view, View content) {
    }

    public void prepare(ATNativeAdView view, ATNativePrepareExInfo info) {
    }
}
