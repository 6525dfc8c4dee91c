/*
 * Holds only the context given at construction, in a final public field.
 */
package crash.core;

import android.content.Context;

/**
 * Per-process cache holder of the crash SDK, created lazily by crash.monitor.AppInfo.
 */
public final class CacheManager {
    public final Context context;

    public CacheManager(Context context) {
        this.context = context;
    }
}
