/*
 * Accepts a log string for later sending and returns whether it was queued.
 */
package monitor.report;

public interface LogEnqueuer {

    boolean enqueueLog(String data);
}
