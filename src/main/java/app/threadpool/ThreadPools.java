/*
 * Exposes one static pool for background work, with its thread factory and rejection handler as
 * nested classes.
 */
package app.threadpool;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The shared background pool: two named daemon threads over an unbounded queue.
 */
public final class ThreadPools {
    /**
     * A no-argument LinkedBlockingQueue is unbounded, so tasks queue up rather than being rejected
     * while the pool runs.
     */
    public static final NonShutdownThreadPool POOL = new NonShutdownThreadPool(2, 2, TimeUnit.SECONDS,
            new LinkedBlockingQueue(), new PoolThreadFactory(), new RejectionHandler());

    public static final class PoolThreadFactory implements ThreadFactory {
        private final AtomicInteger count = new AtomicInteger();

        @Override
        public Thread newThread(Runnable runnable) {
            // The counter starts at 0 and is incremented first, so threads are named
            // shared_pool_1, shared_pool_2 and so on.
            Thread thread = new Thread(runnable, "shared_pool_" + count.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        }
    }

    /** A task the pool cannot take runs on the caller's thread. */
    public static final class RejectionHandler implements RejectedExecutionHandler {
        @Override
        public void rejectedExecution(Runnable runnable, ThreadPoolExecutor executor) {
            // Unlike CallerRunsPolicy, this runs the task even after shutdown, blocking the
            // submitting thread until the task ends.
            runnable.run();
        }
    }
}
