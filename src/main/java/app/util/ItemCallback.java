/*
 * Process-wide fan-out EventMarker. A lazily created singleton forwards each notifyStart and
 * notifyStop value to every registered listener.
 */
package app.util;

import app.callback.api.EventMarker;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ItemCallback implements EventMarker {

    /**
     * The copy-on-write set ignores duplicate registrations. It also lets listeners be added or
     * removed while a notification walks a snapshot.
     */
    public final CopyOnWriteArraySet<EventMarker> listeners = new CopyOnWriteArraySet<>();
    public static volatile ItemCallback instance;

    public static ItemCallback getInstance() {
        // The volatile field plus the second null check under the lock make sure only one instance
        // is ever created.
        if (instance == null) {
            synchronized (ItemCallback.class) {
                if (instance == null) {
                    instance = new ItemCallback();
                }
            }
        }
        return instance;
    }

    @Override
    public final void notifyStart(long value) {
        Iterator<EventMarker> it = listeners.iterator();
            while (it.hasNext()) {
                it.next().notifyStart(value);
            }
    }

    @Override
    public final void notifyStop(long value) {
        Iterator<EventMarker> it = listeners.iterator();
            while (it.hasNext()) {
                it.next().notifyStop(value);
            }
    }
}
