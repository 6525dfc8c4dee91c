/*
 * Same pattern as AsyncEventManager, on its own thread: a started scheduler thread plus a
 * self-rescheduling tickTask that calls each listener with the wall-clock time every 30 seconds.
 * It has no post method, so other work reaches this thread only through scheduler directly.
 */
package concurrent.event;

import android.os.Message;

import java.util.concurrent.CopyOnWriteArraySet;

public final class LogSendEventManager {

    public final HandlerScheduler scheduler;
    /**
     * Notifies all listeners and reschedules itself every 30 seconds.
     */
    public final Runnable tickTask = new Runnable() {
        @Override public final void run() {
            try {
                for (final TimeListener v : listeners) v.onTimeEvent(System.currentTimeMillis());
                scheduler.enqueue(Message.obtain(scheduler.handler, this), 30 * 1000);
            } catch (OutOfMemoryError ignore) {
            }
        }
    };
    public final CopyOnWriteArraySet<TimeListener> listeners = new CopyOnWriteArraySet<>();

    public LogSendEventManager() {
        scheduler = new HandlerScheduler("LogSendManager-Thread");
        scheduler.thread.start();
    }

    public static final class InstanceHolder {
        public final static LogSendEventManager instance = new LogSendEventManager();
    }
}
