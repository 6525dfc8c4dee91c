// Stand-in for the APM crash SDK (com.apm.insight): the catch logger for errors inside the SDK.
package com.apm.insight;

import android.util.Log;

public final class OooO0OO_2 {
    public static void OooO00o(String tag, Throwable t) {
        Log.w(tag, t);
    }
}
