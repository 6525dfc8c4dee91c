/*
 * Exposes the shared ThreadPools.POOL as a constant; run() does nothing.
 */
package app.threadpool;

import java.util.concurrent.atomic.AtomicInteger;

public final class ThreadPoolHolder implements Runnable {
    public static final NonShutdownThreadPool THREAD_POOL = ThreadPools.POOL;

    static {
        new AtomicInteger();
    }

    @Override
    public void run() {}
}
