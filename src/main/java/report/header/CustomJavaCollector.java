/*
 * Fills the CUSTOM_JAVA report: BaseCollector's shared fields first, then a header built by
 * ParamsBuilder from the common params, the device id and the SDK header info. Unlike the ANR and
 * JAVA collectors it adds no process name and no unique key.
 */
package report.header;

import android.content.Context;

import com.bytedance.r.m.si;

import crash.AppInfo;

import json.JsonWrapper;
import json.ParamsBuilder;

import org.json.JSONException;
import org.json.JSONObject;

@Deprecated
public final class CustomJavaCollector extends BaseCollector {

    public CustomJavaCollector(Context context, ActivityTracker activityTracker,
                               BatteryMonitor batteryMonitor) {
        super(si.CUSTOM_JAVA, context, activityTracker, batteryMonitor);
    }

    @Override
    public final JsonWrapper collect(JsonWrapper wrapper) {
        super.collect(wrapper);
        ParamsBuilder builder = ParamsBuilder.create(context);
        builder.addCommonParams(AppInfo.config.getCommonParams());
        String deviceId = AppInfo.getDeviceIdProvider().getDeviceId();
        JSONObject header = builder.header;
        try {
            // device_id goes into the builder's own header object, the same object stored under
            // header below.
            header.put("device_id", deviceId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        builder.addHeaderInfo(sdkInfo.getHeaderInfo());
        wrapper.put("header", header);
        return wrapper;
    }
}
