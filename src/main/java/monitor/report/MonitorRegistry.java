/*
 * Process-wide maps keyed by app id, holding each app's SendClient and LogEnqueuer.
 */
package monitor.report;

import java.util.concurrent.ConcurrentHashMap;

public final class MonitorRegistry {

    public static final ConcurrentHashMap<String, SendClient>  senders    = new ConcurrentHashMap<>();

    public static final ConcurrentHashMap<String, LogEnqueuer> reporters  = new ConcurrentHashMap<>();
}
