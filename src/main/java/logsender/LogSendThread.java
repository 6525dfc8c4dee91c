/*
 * Daemon loop that sends one item at a time until stopped is set, waiting on lock for up to 30
 * seconds while the queue is empty.
 */
package logsender;

/**
 * Takes queued items in order and hands each to its sender; a failed item is tried again
 * failRepeatCount times, waiting failRepeatBaseTime longer before each try, then dropped.
 */
public final class LogSendThread extends Thread {
    public final Object lock = new Object();
    private final LogQueue queue;

    LogSendThread(LogQueue queue) {
        super("LogSendThread");
        this.queue = queue;
        setDaemon(true);
    }

    @Override
    public void run() {
        while (!queue.stopped.get()) {
            try {
                synchronized (lock) {
                    // Because of the timed wait, an item added without a notify on lock is still
                    // picked up within 30 seconds.
                    if (queue.pending.isEmpty()) lock.wait(30000L);
                }
                LogItem item = queue.pending.poll();
                LogSender sender = item == null ? null : queue.senders.get(item.key);
                // Covers an empty wake-up and an item whose key has no registered sender; that
                // item is dropped.
                if (sender == null) continue;
                int retries = sender.config.failRepeatCount();
                // send runs before the count check. With failRepeatCount 2 and base 1000, a
                // failing item is sent three times, sleeping 1000 and then 2000 between tries.
                for (int i = 1; !sender.send(item.data) && i <= retries && !queue.stopped.get(); i++) {
                    Thread.sleep(sender.config.failRepeatBaseTime() * i);
                }
            } catch (InterruptedException e) {
                // Interruption ends the thread; any other throwable is ignored, and the loop moves
                // on to the next item.
                return;
            } catch (Throwable ignored) {
            }
        }
    }
}
