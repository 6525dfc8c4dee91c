/*
 * Holds one HTTP request's connection, id, URL, body data, method code and time, and turns them
 * into a JSON payload for an event monitor. getPayload reads the headers from the connection at
 * call time; HttpURLConnection throws IllegalStateException from getRequestProperties once
 * connected, and since that throw is swallowed, a payload built after connecting comes back empty.
 */
package app.events;

import android.text.TextUtils;

import java.net.HttpURLConnection;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class RequestRecord implements monitor.EventMonitor.PayloadSupplier {

    public final RequestHolder owner;
    public final HttpURLConnection connection;
    public final String nid;
    public final String url;
    public final JSONObject data;
    public final byte method;
    public final long time;

    public RequestRecord(RequestHolder requestHolder, HttpURLConnection httpConnection, String nid, String url, JSONObject data, byte method, long time) {
        this.owner = requestHolder;
        this.connection = httpConnection;
        this.nid = nid;
        this.url = url;
        this.data = data;
        this.method = method;
        this.time = time;
    }

    @Override
    public final JSONObject getPayload() {
        JSONObject result = new JSONObject();
        JSONObject headerJson = new JSONObject();
        try {
            Map<String, List<String>> requestProperties = this.connection.getRequestProperties();
            if (!requestProperties.isEmpty()) {
                for (Map.Entry<String, List<String>> entry : requestProperties.entrySet()) {
                    // A header with several values becomes one comma-joined string, so Accept with
                    // values a and b gives "a,b".
                    headerJson.put(entry.getKey(), TextUtils.join(",", entry.getValue()));
                }
            }
            // Keys are put in order inside the try, so a failure here, such as a null appLog,
            // leaves this and every later key out.
            result.put("appId", this.owner.appLog.appId);
            result.put("nid", this.nid);
            result.put("url", this.url);
            // With org.json, putting a null value removes the key, so a record without data has no
            // "data" entry.
            result.put("data", this.data);
            result.put("header", headerJson);
            result.put("method", this.method);
            result.put("time", this.time);
        } catch (Throwable unused) {
        }
        return result;
    }
}
