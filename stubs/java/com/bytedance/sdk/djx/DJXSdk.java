// Stand-in for the short-drama content SDK (com.bytedance.sdk.djx, not available here): init and
// start, then the service and widget factory that the app calls.
package com.bytedance.sdk.djx;

import android.content.Context;

import com.bytedance.sdk.djx.model.DJXError;

public final class DJXSdk {
    private static Context sContext;
    private static DJXSdkConfig sConfig;
    private static volatile boolean sStarted;

    private DJXSdk() {
    }

    public interface StartListener {
        void onStartComplete(boolean isSuccess, String message, DJXError error);
    }

    /**
     * This stub ignores settingFile. The SDK itself reads that settings file from the app's assets
     * when it starts.
     */
    public static void init(Context context, String settingFile, DJXSdkConfig config) {
        sContext = context.getApplicationContext();
        sConfig = config;
    }

    /** Starts when init came first; the listener hears the result either way. */
    public static void start(StartListener listener) {
        sStarted = sContext != null;
        if (listener != null) {
            if (sStarted) listener.onStartComplete(true, "success", null);
            else listener.onStartComplete(false, "init first", DJXError.build(-1, "init first"));
        }
    }

    public static boolean isStartSuccess() {
        return sStarted;
    }

    public static DJXWidgetFactory factory() {
        return DJXWidgetFactory.INSTANCE;
    }

    public static IDJXService service() {
        return DramaService.get();
    }

    static Context context() {
        return sContext;
    }
}
