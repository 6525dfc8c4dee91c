/*
 * Immutable holder whose two fields are set once in the constructor, without null checks, and read
 * directly by callers.
 */
package crash.core;

import android.content.Context;

import crash.monitor.SdkState;

/**
 * The crash SDK's runtime: the application context and the host's SdkState, set by CrashSdk.init.
 */
public final class PayHelper {
    public final Context context;
    public final SdkState state;

    public PayHelper(Context context, SdkState state) {
        this.context = context;
        this.state = state;
    }
}
