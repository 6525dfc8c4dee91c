// Stand-in for the short-drama content SDK (com.bytedance.sdk.djx): who shows the unlock ad, the
// SDK (COMMON; the stand-in has no ads of its own) or the host app (SPECIFIC, showCustomAd).
package com.bytedance.sdk.djx.model;

public enum DJXDramaUnlockAdMode {
    MODE_COMMON, MODE_SPECIFIC
}
