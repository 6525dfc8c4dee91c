/*
 * Callback that gets an event name and an optional JSON parameter object.
 */
package app.analytics.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

public interface EventV3Listener {
    void onEventV3(@NonNull String event, @Nullable JSONObject event2);
}
