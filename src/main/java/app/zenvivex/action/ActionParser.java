/*
 * Turns an action URL into an ActionBundle.Action. The whole URL is first run through
 * OpenIdUtils.resolveTemplate with the data object and then parsed as a Uri. Its scheme, its
 * authority (or its path when there is no authority) and its query parameters fill the Action, and
 * each query value is run through resolveTemplate again.
 */
package app.zenvivex.action;

import android.net.Uri;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Set;

import org.json.JSONObject;

import galvivik.OpenIdUtils;

/**
 * Action的解析器
 */
public final class ActionParser {

    /**
     * Widget的参数解析
     * @param url 原始URL
     * @param data 数据源
     */
    public static ActionBundle.Action parse(String url, JSONObject data) {
        // A null or empty URL yields null before any parsing.
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        ActionBundle.Action action = new ActionBundle.Action();
        url = OpenIdUtils.resolveTemplate(url, data);
        Uri uri = Uri.parse(url);
        if (uri == null) {
            return null;
        }
        action.url = url;
        if (!TextUtils.isEmpty(uri.getScheme())) {
            action.scheme = uri.getScheme();
        }
        // 没有authority时使用path作为名称
        String name = uri.getAuthority();
        if (TextUtils.isEmpty(name)) {
            name = uri.getPath();
        }
        action.name = name;
        action.host = action.scheme + "://" + action.name;
        HashMap<String, String> params = new HashMap<>();
        Set<String> set = uri.getQueryParameterNames();
        if (set != null && set.size() > 0) {
            // Uri.getQueryParameter returns only the first value of a repeated key. A URL without
            // a query leaves an empty map, not null.
            for (String key : set) {
                params.put(key, OpenIdUtils.resolveTemplate(uri.getQueryParameter(key), data));
            }
        }
        action.params = params;
        return action;
    }
}
