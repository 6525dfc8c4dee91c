/*
 * Callback with start, end and failure hooks, each given an optional JSON event.
 */
package app.analytics.api;

import androidx.annotation.Nullable;

import org.json.JSONObject;

public interface JsonCallback {
    void onEventEnd(@Nullable JSONObject event);

    void onEventFailed(@Nullable JSONObject event);

    void onEventStart(@Nullable JSONObject event);
}
