/*
 * Singleton built when the class is first used. Its constructor starts the sending thread, which
 * polls pending and finds each item's sender by key.
 */
package logsender;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The process-wide upload queue: registered senders by key, pending items and the thread that
 * sends them.
 */
public final class LogQueue {
    public static final LogQueue instance = new LogQueue();

    public final AtomicBoolean stopped = new AtomicBoolean(false);
    public final ConcurrentHashMap<String, LogSender> senders = new ConcurrentHashMap<>();
    public final ConcurrentLinkedQueue<LogItem> pending = new ConcurrentLinkedQueue<>();
    public final LogSendThread sendThread = new LogSendThread(this);

    private LogQueue() {
        // Field initializers run before this body, so sendThread already exists when it starts.
        sendThread.start();
    }
}
