/*
 * Process-wide SDK state filled in by CrashSdk.init: the application context, the init time, a
 * PayHelper built from SdkState, the listener registry, and a lazily created CacheManager.
 */
package crash.monitor;

import android.annotation.SuppressLint;
import android.content.Context;

import crash.core.CacheManager;
import crash.core.PayHelper;

public final class AppInfo {
    public static final ListenerRegistry callbacks = new ListenerRegistry();

    @SuppressLint("StaticFieldLeak")
    public static PayHelper sdk;
    public static Context appContext;
    public static long initTime;
    public static CacheManager cacheManager = null;

    /**
     * The manager is built from appContext on first use, so this should only be called after
     * CrashSdk.init.
     */
    public static CacheManager getCacheManager() {
        if (cacheManager == null)
            synchronized (AppInfo.class) {
                cacheManager = new CacheManager(appContext);
            }
        return cacheManager;
    }
}
