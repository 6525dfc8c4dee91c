/*
 * Supplies request headers and query-string URLs for one AppLogInstance. buildHeaders starts from
 * the custom HTTP headers in the instance's InitConfig, when there is one, and then hands the same
 * map to HeaderHelper.appendCommonHeaders, so the common headers are applied after the configured
 * ones. appendParams is static and needs no instance.
 */
package app.events;

import android.net.Uri;

import com.bytedance.applog.InitConfig;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

public final class UrlParamsBuilder {

    public final AppLogInstance appLog;

    public UrlParamsBuilder(@NotNull AppLogInstance instance) {
        this.appLog = instance;
    }

    public final HashMap<String, String> buildHeaders() {
        // The capacity of 2 is only a starting size; the map grows as the configured and common
        // headers are added.
        HashMap<String, String> map = new HashMap<>(2);
        AppLogInstance appLogInstance = this.appLog;
        InitConfig initConfig = appLogInstance.getInitConfig();
        if (initConfig != null) {
            Map<String, String> headers = initConfig.getHttpHeaders();
            if (headers != null && !headers.isEmpty()) {
                map.putAll(headers);
            }
        }
        HeaderHelper.appendCommonHeaders(map, appLogInstance);
        return map;
    }

    // Appends every non-empty value of params as a query parameter of baseUrl.
    public static String appendParams(String baseUrl, JSONObject params) {
        Uri.Builder builder = Uri.parse(baseUrl).buildUpon();
        Iterator<String> keys = params.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            String value = params.optString(key);
            // optString turns non-string values into text, so 5 becomes "5", while empty values
            // are dropped: base "/p" with a=1 and b="" yields "/p?a=1". Any query already in
            // baseUrl is kept, and appendQueryParameter percent-encodes keys and values.
            if (value != null && value.length() != 0) {
                builder.appendQueryParameter(key, params.optString(key));
            }
        }
        return builder.build().toString();
    }
}
