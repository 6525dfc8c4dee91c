/*
 * Wraps a HandlerThread so callers can send messages before its looper is ready. While handler is
 * null, enqueue stores each message with its target uptime in timedQueue. Once the looper thread
 * is prepared, it creates the handler under lock and posts a FlushTask. That task forwards the
 * buffered messages with their original times. removeCallbacks clears a runnable from both buffers
 * and from the handler. The looper thread re-enters Looper.loop after any throwable, so a failing
 * message does not end the thread.
 */
package concurrent.event;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class HandlerScheduler {

    public final LooperThread thread;
    /**
     * Volatile so that the unlocked null check in enqueue sees the handler written by the looper
     * thread.
     */
    public volatile Handler handler;
    /**
     * Both the second null check in enqueue and the handler assignment hold this lock. A message
     * is therefore either buffered before the handler appears, and so seen by the FlushTask posted
     * afterwards, or sent straight to the handler.
     */
    public final Object lock = new Object();
    public final ConcurrentLinkedQueue timedQueue = new ConcurrentLinkedQueue();
    /**
     * FlushTask sends these entries to the front of the handler's queue, ahead of the timed
     * entries.
     */
    public final ConcurrentLinkedQueue frontQueue = new ConcurrentLinkedQueue();

    public HandlerScheduler(String name) {
        thread = new LooperThread(name);
    }

    /**
     * Messages sent before the looper thread has created its handler are buffered
     * and flushed once the handler exists.
     */
    public final boolean enqueue(Message message, long delayMillis) {
        // Negative delays are clamped to 0. The target uses uptimeMillis, the clock
        // sendMessageAtTime expects: a 30000 ms delay at uptime 1000 gives 31000, whether the
        // message is buffered or sent now.
        delayMillis = delayMillis < 0 ? 0 : delayMillis;
        long uptimeMillis = SystemClock.uptimeMillis() + delayMillis;
        // Double-checked: the first check skips the lock once the handler exists, and the second
        // rules out a handler created in between. A buffered message reports true even though it
        // has not reached a handler yet.
        if (handler == null) {
            synchronized (lock) {
                if (handler == null) {
                    timedQueue.add(new TimedMessage(message, uptimeMillis));
                    return true;
                }
            }
        }
        return handler.sendMessageAtTime(message, uptimeMillis);
    }

    public final void removeCallbacks(Runnable r) {
        // Both scans are skipped when neither buffer holds anything.
        if (!timedQueue.isEmpty() || !frontQueue.isEmpty()) {
            ConcurrentLinkedQueue queue = timedQueue;
            TimedMatcher matcher = timedMatcher;
            for (Iterator iterator = queue.iterator(); iterator.hasNext(); ) {
                Object m = iterator.next();
                if (matcher.matches(m, r))
                    iterator.remove();
            }
            queue = frontQueue;
            MessageMatcher matcher1 = messageMatcher;
            for (Iterator iterator = queue.iterator(); iterator.hasNext(); ) {
                Object m = iterator.next();
                if (matcher1.matches(m, r)) {
                    iterator.remove();
                }
            }
        }
        // Also drops matching messages already waiting in the looper's own queue.
        if (handler != null)
            handler.removeCallbacks(r);
    }

    public static final class TimedMessage {
        public final long timeMillis;
        public final Message message;

        public TimedMessage(Message message, long timeMillis) {
            this.message = message;
            this.timeMillis = timeMillis;
        }
    }

    /**
     * Matches a buffered timed message whose callback is the given runnable.
     */
    public static final class TimedMatcher {
        public final boolean matches(Object a, Object b) {
            TimedMessage tm = (TimedMessage) a;
            Runnable r = (Runnable) b;
            if (r == null) {
                // A null runnable matches entries that carry no callback, including null entries.
                return tm == null || tm.message == null || tm.message.getCallback() == null;
            }
            return tm != null && tm.message != null && r.equals(tm.message.getCallback());
        }
    }

    public static final TimedMatcher timedMatcher = new TimedMatcher();

    /**
     * Matches a buffered message whose callback is the given runnable.
     */
    public static final class MessageMatcher {
        public final boolean matches(Object a, Object b) {
            Message m = (Message) a;
            Runnable r = (Runnable) b;
            if (r == null) {
                return m == null || m.getCallback() == null;
            }
            return m != null && r.equals(m.getCallback());
        }
    }

    public static final MessageMatcher messageMatcher = new MessageMatcher();

    public final class FlushTask implements Runnable {
        @Override
        public final void run() {
            while (!frontQueue.isEmpty()) {
                if (handler != null)
                    handler.sendMessageAtFrontOfQueue((Message) frontQueue.poll());
            }
            // Buffered messages keep their original uptime. One whose time has passed runs at
            // once, and one still in the future waits only its remaining delay.
            while (!timedQueue.isEmpty()) {
                TimedMessage message = (TimedMessage) timedQueue.poll();
                if (handler != null)
                    handler.sendMessageAtTime(message.message, message.timeMillis);
            }
        }
    }

    public final class LooperThread extends HandlerThread {
        public LooperThread(String name) {
            super(name);
        }

        @Override
        public final void onLooperPrepared() {
            super.onLooperPrepared();
            synchronized (lock) {
                // Handler() with no looper binds to the current thread's looper, which is the one
                // just prepared.
                handler = new Handler();
            }
            // Posting from this thread makes the flush one of the first messages the loop handles,
            // after the handler is already visible to other threads.
            handler.post(new FlushTask());
            // keep the looper running even when a message throws
            while (true) {
                try {
                    // Re-entering the loop after a throwable lets the remaining queued messages
                    // still run.
                    Looper.loop();
                } catch (Throwable ignore) {
                }
            }
        }
    }
}
