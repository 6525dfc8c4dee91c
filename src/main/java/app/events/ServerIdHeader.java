/*
 * Fills the ServerId header with the device id, install id and ssid read from the app preferences,
 * plus a register time that is passed on only while it is consistent with those ids.
 */
package app.events;

import org.json.JSONException;
import org.json.JSONObject;

public final class ServerIdHeader extends HeaderItem {
    public final AppInfo config;

    public ServerIdHeader(final AppInfo info) {
        config = info;
    }

    @Override
    public boolean fillHeader(JSONObject jsonObject) throws JSONException {
        long registerTime = 0;
        final String did = config.preferences.getString("bd_did",null);
        JsonHelper.putValue("bd_did",did, jsonObject);
        final String iid = config.preferences.getString("install_id",null);
        final String ssidKey = config.getSsidKey();
        final String ssid = config.preferences.getString(ssidKey,null);
        JsonHelper.putValue("install_id",iid,jsonObject);
        JsonHelper.putValue("ssid",ssid,jsonObject);
        long storedRegisterTime = config.preferences.getLong("register_time", 0L);
        // The stored register time is only reported while all ids are present; otherwise it is cleared
        if (TextHelper.Companion.hasText(iid) && TextHelper.Companion.hasText(did)
                && TextHelper.Companion.hasText(ssid) || storedRegisterTime == 0L) {
            // Since && binds tighter than ||, a stored time of zero always lands here and reports
            // 0; e.g. did and iid set, ssid missing and stored 1234 goes to the else branch, which
            // resets the preference and reports 0.
            registerTime = storedRegisterTime;
        } else {
            config.preferences.edit().putLong("register_time", 0L).apply();
        }
        jsonObject.put("register_time", registerTime);

        return true;
    }

    @Override
    public String getHeaderKey() {
        return "ServerId";
    }

}
