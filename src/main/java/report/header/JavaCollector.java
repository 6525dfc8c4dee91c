/*
 * Fills the JAVA report: after BaseCollector's shared fields it adds fixed app_count and magic_tag
 * values, copies version fields out of the common params under report-specific names, and finishes
 * with the ParamsBuilder header and a unique key, as the ANR collector does.
 */
package report.header;

import app.common.CommonUtils;

import android.content.Context;

import com.bytedance.r.m.si;

import java.util.Map;

import crash.AppInfo;

import json.JsonWrapper;
import json.ParamsBuilder;

import org.json.JSONException;
import org.json.JSONObject;

public final class JavaCollector extends BaseCollector {

    public JavaCollector(Context context, ActivityTracker activityTracker, BatteryMonitor batteryMonitor) {
        super(si.JAVA, context, activityTracker, batteryMonitor);
    }

    @Override
    public final JsonWrapper collect(JsonWrapper wrapper) {
        super.collect(wrapper);
        wrapper.put("app_count", 1);
        wrapper.put("magic_tag", "ss_app_log");
        // Keys are renamed on the way: app_version goes to crash_version and version_name to
        // app_version; params that are absent leave those keys unset.
        Map paramsMap = AppInfo.config.getCommonParams();
        if (paramsMap.containsKey("app_version")) {
            wrapper.put("crash_version", paramsMap.get("app_version"));
        }
        if (paramsMap.containsKey("version_name")) {
            wrapper.put("app_version", paramsMap.get("version_name"));
        }
        if (paramsMap.containsKey("version_code")) {
            // Version codes are sent as ints when parseable: "123" becomes 123, while "1.2" or a
            // null value falls into the catch and the raw value is sent instead.
            try {
                wrapper.put("crash_version_code", Integer.parseInt(paramsMap.get("version_code").toString()));
            } catch (Exception e) {
                wrapper.put("crash_version_code", paramsMap.get("version_code"));
            }
        }
        if (paramsMap.containsKey("update_version_code")) {
            try {
                wrapper.put("crash_update_version_code", Integer.parseInt(paramsMap.get("update_version_code").toString()));
            } catch (Exception e) {
                wrapper.put("crash_update_version_code", paramsMap.get("update_version_code"));
            }
        }

        ParamsBuilder builder = ParamsBuilder.create(context);
        builder.addCommonParams(AppInfo.config.getCommonParams());
        String deviceId = AppInfo.getDeviceIdProvider().getDeviceId();
        JSONObject header = builder.header;
        try {
            header.put("device_id", deviceId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        builder.addHeaderInfo(sdkInfo.getHeaderInfo());
        wrapper.put("header", header);
        CommonUtils.putUniqueKey(wrapper, builder, type);
        return wrapper;
    }
}
