/*
 * Runs one background looper thread that executes posted runnables and drives a periodic tick to
 * registered listeners. The constructor starts the thread immediately. Both post and tickTask go
 * through the scheduler, which holds messages until the thread's handler exists, so posting right
 * after construction is not lost.
 */
package concurrent.event;

import android.os.Message;

import java.util.concurrent.CopyOnWriteArraySet;

public final class AsyncEventManager {

    public final HandlerScheduler scheduler;
    /**
     * Notifies all listeners and reschedules itself every 30 seconds.
     */
    public final Runnable tickTask = new Runnable() {
        @Override public final void run() {
            try {
                for (final TimeListener v : listeners) v.onTimeEvent(System.currentTimeMillis());
                // Re-enqueuing this same runnable with a 30000 ms delay is what makes the tick
                // repeat. Nothing in this class posts tickTask the first time.
                scheduler.enqueue(Message.obtain(scheduler.handler, this), 30 * 1000);
            } catch (OutOfMemoryError ignore) {
            }
        }
    };
    public final CopyOnWriteArraySet<TimeListener> listeners = new CopyOnWriteArraySet<>();

    public AsyncEventManager() {
        scheduler = new HandlerScheduler("AsyncEventManager-Thread");
        scheduler.thread.start();
    }

    public final void post(Runnable runnable) {
        scheduler.enqueue(Message.obtain(scheduler.handler, runnable), 0);
    }

    public static final class InstanceHolder {
        public final static AsyncEventManager instance = new AsyncEventManager();
    }
}
