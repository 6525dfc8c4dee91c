/*
 * Keeps process-wide mutable static state: on and initialized flags, the Application, request
 * headers, and a shared JSON object and HTTP service. The static block creates these once, when
 * the class is first used.
 */
package app.cloudmessage;

import android.app.Application;

import com.bytedance.csj.apm.net.DefaultHttpServiceImpl;

import java.util.Collections;
import java.util.Map;

import org.json.JSONObject;

public final class ApmState {
    public static boolean enabled;
    public static boolean initialized;
    public static final DefaultHttpServiceImpl httpService;
    public static final JSONObject extraInfo;
    public static Application application;
    public static Map<String, String> headers;

    static {
        enabled = false;
        extraInfo = new JSONObject();
        // The empty map cannot be changed, so callers must assign a new map here rather than add
        // entries to it.
        headers = Collections.emptyMap();
        httpService = new DefaultHttpServiceImpl();
    }
}
