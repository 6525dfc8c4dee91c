// Stand-in for the APM crash SDK (com.apm.insight): the header of a crash report (crash time,
// platform and device).
package com.apm.insight.entity;

import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

public final class Header {
    /** The header JSON. */
    public final JSONObject OooO00o = new JSONObject();

    /** A header for a crash at crashTime. */
    public static Header OooO0O0(long crashTime) {
        Header header = new Header();
        try {
            header.OooO00o.put("crash_time", crashTime);
            header.OooO00o.put("os", "Android");
            header.OooO00o.put("os_version", Build.VERSION.RELEASE);
            header.OooO00o.put("device_model", Build.MODEL);
            header.OooO00o.put("device_manufacturer", Build.MANUFACTURER);
        } catch (JSONException ignored) {
        }
        return header;
    }
}
