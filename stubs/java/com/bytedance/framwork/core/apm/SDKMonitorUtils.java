// Stand-in for the SDK monitor's per-app switches (APM SDK, not served): keeps the collect delay and the stop/drop state that the log sender sets.
package com.bytedance.framwork.core.apm;

import java.util.concurrent.ConcurrentHashMap;

public final class SDKMonitorUtils {
    public static final long DEFAULT_COLLECT_DELAY = 30 * 1000L;
    private static final ConcurrentHashMap<String, SDKMonitorUtils> monitors = new ConcurrentHashMap<>();

    public volatile long collectDelay = DEFAULT_COLLECT_DELAY;
    public volatile boolean stopCollect;
    public volatile boolean logsDeleted;
    public volatile boolean dataDropped;

    public static SDKMonitorUtils getInstance(String appId) {
        SDKMonitorUtils monitor = monitors.get(appId);
        if (monitor == null) {
            monitors.putIfAbsent(appId, new SDKMonitorUtils());
            monitor = monitors.get(appId);
        }
        return monitor;
    }

    public void setCollectDelay(long delay) {
        collectDelay = delay;
    }

    public void restoreCollectDelay() {
        collectDelay = DEFAULT_COLLECT_DELAY;
    }

    public void setStopCollect(boolean stop) {
        stopCollect = stop;
    }

    public void deleteAllLogs() {
        logsDeleted = true;
    }

    public void dropAllData() {
        dataDropped = true;
    }
}
