// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk): an ad service is not rebuilt here;
// it starts and serves no ads.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {
    private static boolean sInitialized;

    private TTAdSdk() {
    }

    public interface Callback {
        void success();

        void fail(int code, String message);
    }

    public static void init(Context context, TTAdConfig config) {
        sInitialized = context != null && config != null;
    }

    public static void start(Callback callback) {
        if (sInitialized) callback.success();
        else callback.fail(4000, "init first");
    }
}
