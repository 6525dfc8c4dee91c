/*
 * Callback that gets a long timestamp and a non-null event name.
 */
package app.analytics.api;

import androidx.annotation.NonNull;

public interface LongStringCallback {
    void onLongEvent(long timestamp, @NonNull String eventName);
}
