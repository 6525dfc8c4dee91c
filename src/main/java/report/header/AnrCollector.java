/*
 * Builds the report body for the ANR type: the shared fields from BaseCollector.collect come
 * first, then a header from ParamsBuilder carrying the common params, the device id and the SDK
 * header info, then the process name and a unique key.
 */
package report.header;

import app.common.CommonUtils;

import android.content.Context;

import com.bytedance.r.m.si;

import util.ProcessName;

import crash.AppInfo;

import json.JsonWrapper;
import json.ParamsBuilder;

import org.json.JSONException;
import org.json.JSONObject;

public final class AnrCollector extends BaseCollector {

    public AnrCollector(Context context, ActivityTracker activityTracker, BatteryMonitor batteryMonitor) {
        super(si.ANR, context, activityTracker, batteryMonitor);
    }

    @Override
    public final JsonWrapper collect(JsonWrapper wrapper) {
        super.collect(wrapper);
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
        wrapper.put("process_name", ProcessName.getName());
        // Runs last, so it is handed the fully filled wrapper, the builder and this collector's
        // type.
        CommonUtils.putUniqueKey(wrapper, builder, type);
        return wrapper;
    }
}
