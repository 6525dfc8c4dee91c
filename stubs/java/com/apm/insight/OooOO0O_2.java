// Stand-in for the APM crash SDK (com.apm.insight): its global state, the application context, the
// session of this process and the upload configuration.
package com.apm.insight;

import android.content.Context;

import java.util.UUID;

public final class OooOO0O_2 {
    /** Application context, set when the SDK starts. */
    public static Context OooO00o;
    /** Upload configuration. */
    public static final Config OooO0oO = new Config();
    private static final Session session = new Session(UUID.randomUUID().toString());

    /** The session of this process. */
    public static Session OooO0o0() {
        return session;
    }

    public static final class Session {
        private final String id;

        Session(String id) {
            this.id = id;
        }

        /** The session id. */
        public String OooO00o() {
            return id;
        }
    }

    public static final class Config {
        public String launchCrashUploadUrl = "https://apmplus.volces.com/apm/collect/crash";
        public String javaCrashUploadUrl = "https://apmplus.volces.com/apm/collect/crash";

        public String getLaunchCrashUploadUrl() {
            return launchCrashUploadUrl;
        }

        public String getJavaCrashUploadUrl() {
            return javaCrashUploadUrl;
        }
    }
}
