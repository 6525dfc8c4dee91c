/*
 * Uploads a session record. The common parameters from AppInfo.sdk are JSON-encoded to UTF-8 bytes
 * and passed to m.OooO0O0 with GZIP, and every failure is swallowed.
 */
package crash.monitor;

import android.content.Context;

import com.bytedance.r.m.sk.m;

import java.util.Map;

import crash.json.JsonEncoder;
import crash.json.JsonSerializer;

public final class SessionUploadTask implements Runnable {

    public SessionUploadTask(JsonSerializer serializer) {
    }

    @Override
    public final void run() {
        Map params = AppInfo.sdk.getCommonParams();
        try {
            byte[] body = JsonEncoder.encode(params).toString().getBytes("UTF-8");
            // The aid is appended by string concatenation, so when params has no "aid" the URL
            // ends with "aid=null".
            String url = "https://apmplus.volces.com/monitor/collect/c/session?device_platform=android&version_code=137&iid=iid&aid="
                    + params.get("aid");
            try {
                m.OooO0O0(url, body, m.r.GZIP, true);
            } catch (Throwable ex) {
                Context context = AppInfo.appContext;
                ex.getMessage();
            }
        } catch (Throwable jsonException) {

        }
    }
}
