/*
 * Forwards each long-and-string event to every callback in its public set, so one registration
 * point fans out to many listeners; the copy-on-write set lets callbacks be added or removed while
 * events are being dispatched.
 */
package app.events;

import androidx.annotation.NonNull;

import app.analytics.api.LongStringCallback;

import java.util.concurrent.CopyOnWriteArraySet;

public final class CompositeListener implements LongStringCallback {
    public final CopyOnWriteArraySet<LongStringCallback> listeners = new CopyOnWriteArraySet<>();

    @Override
    public void onLongEvent(long value, @NonNull String text) {
        for (LongStringCallback listener : this.listeners) {
            listener.onLongEvent(value, text);
        }
    }
}
