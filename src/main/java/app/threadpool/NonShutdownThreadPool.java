/*
 * Extends ThreadPoolExecutor but makes shutdown and shutdownNow do nothing, so the pool keeps
 * running and accepting work after callers try to stop it. Both constructors fix the keep-alive at
 * 30 units of the given TimeUnit. The first rejects overflow with AbortPolicy, which throws
 * RejectedExecutionException; the second takes a custom handler.
 */
package app.threadpool;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class NonShutdownThreadPool extends ThreadPoolExecutor {
    public static final AbortPolicy abortPolicy = new AbortPolicy();

    // Shutdown requests are ignored.
    @Override
    public final void shutdown() {}

    @Override
    public final List<Runnable> shutdownNow() {
        return new ArrayList<>();
    }

    public NonShutdownThreadPool(int corePoolSize, int maximumPoolSize, TimeUnit unit, LinkedBlockingQueue workQueue, ThreadFactory threadFactory) {
        super(corePoolSize, maximumPoolSize, 30L, unit, workQueue, threadFactory, abortPolicy);
    }

    public NonShutdownThreadPool(int corePoolSize, int maximumPoolSize, TimeUnit unit, LinkedBlockingQueue workQueue, ThreadPools.PoolThreadFactory threadFactory,
                                 ThreadPools.RejectionHandler handler) {
        super(corePoolSize, maximumPoolSize, 30L, unit, workQueue, threadFactory, handler);
    }
}
