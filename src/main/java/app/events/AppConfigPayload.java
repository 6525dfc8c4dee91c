/*
 * Builds the JSON payload an event monitor asks its suppliers for, pairing the owning instance's
 * appId with the stored config object.
 */
package app.events;

import org.json.JSONObject;

public final class AppConfigPayload implements monitor.EventMonitor.PayloadSupplier {

    public final AppInfo app;
    public final JSONObject config;

    public AppConfigPayload(AppInfo appInfo, JSONObject config) {
        this.app = appInfo;
        this.config = config;
    }

    @Override
    public final JSONObject getPayload() {
        JSONObject result = new JSONObject();
        JSONObject configJson = new JSONObject();
        // The stored config reaches the payload only through configJson, which TextHelper.copyJson
        // fills, not as the field object itself.
        TextUtil.TextHelper.copyJson(this.config, configJson);
        // Any Throwable from the puts is swallowed, so the result can come back empty or with only
        // appId.
        try {
            result.put("appId", this.app.appLog.appId);
            result.put("config", configJson);
        } catch (Throwable unused) {
        }
        return result;
    }
}
