/*
 * Queues monitoring logs per app id and sends them through the SendClient registered for that id,
 * pacing collection by each reply. The constructor builds a LogSender: its config comes from
 * ReportConfigRegistry, and its sendData reads the server reply. No reply climbs a retry ladder.
 * "success" resets every delay. "drop data", "drop all data" and 5xx codes climb a backoff ladder.
 * A "redirect" field is stored for redirectUrl. Each chosen delay is handed to SDKMonitorUtils as
 * the collect delay. enqueueLog encodes a string into the sender's queue and wakes its send
 * thread.
 */
package monitor.report;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.framwork.core.apm.SDKMonitorUtils;

import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.util.List;

import logsender.LogItem;
import logsender.LogQueue;
import logsender.LogSendThread;
import logsender.LogSender;

import app.report.ReportConfigRegistry;

public final class MonitorReporter implements LogEnqueuer {

    public final LogSender    sender;
    public final String       appId;
    /**
     * Taken from a reply's "redirect" field and cleared at the start of the next sendData, so it
     * holds for one following send at most.
     */
    public       String       redirectHost;
    public       boolean      dropping;
    public       int          backoffLevel;
    /**
     * retryCount indexes the no-reply ladder and backoffLevel indexes the ladder in
     * increaseBackoff. Only a "success" reply resets them to 0.
     */
    public       int          retryCount;
    public volatile long backoffDelay;
    public volatile long retryDelay;
    public volatile long serverDelay;

    public MonitorReporter(Context context, final String appId) {
        this.appId = appId;
        final LogSender.ConfigProvider configProvider = new LogSender.ConfigProvider() {
            @Override
            public List<String> reportUrls() {
                // Null when the app id is empty or no config is registered for it.
                return TextUtils.isEmpty(appId) || ReportConfigRegistry.configs.get(appId) == null ? null : ReportConfigRegistry.configs.get(appId).reportUrl("sdk_monitor");
            }

            @Override
            public int failRepeatCount() {
                // Falls back to 4 repeats and a 15000 ms base without a config. A configured base
                // time is in seconds and scaled by 1000, so 20 becomes 20000.
                return TextUtils.isEmpty(appId) || ReportConfigRegistry.configs.get(appId) == null ? 4 : ReportConfigRegistry.configs.get(appId).reportFailRepeatCount();
            }

            @Override
            public long failRepeatBaseTime() {
                return (TextUtils.isEmpty(appId) || ReportConfigRegistry.configs.get(appId) == null ? 15 * 1000 : ReportConfigRegistry.configs.get(appId).reportFailRepeatBaseTime() * 1000);
            }

            @Override
            public String redirectUrl() {
                if (TextUtils.isEmpty(redirectHost)) return null;
                List<String> hosts = reportUrls();
                if (hosts == null || hosts.size() <= 0) return null;
                String  host = hosts.get(0);
                URL url;
                try {
                    url = new URL(host);
                    // keep the path of the configured report url, swap in the redirect host
                    return new StringBuilder().append("https")
                            .append("://")
                            .append(redirectHost)
                            .append(url.getPath())
                            .toString();
                } catch (Throwable e) {
                    // A malformed report url gives null, so no redirect is used.
                    return null;
                }
            }
        };

        LogSender.SendListener sendListener = new LogSender.SendListener() {
        };

        this.sender = new LogSender(context.getApplicationContext(), configProvider, sendListener) {
            @Override
            public final boolean sendData(String url, byte[] data) {
                // With no SendClient registered for this app id, the send fails without touching
                // retry or backoff state.
                if (MonitorRegistry.senders.get(appId) == null) return false;
                SendResult sendResult = MonitorRegistry.senders.get(appId).sendLog(url, data);
                redirectHost = null;
                // A null result or a non-positive code counts as no reply at all.
                if (sendResult == null || sendResult.code <= 0) {
                    // no response: retry with a growing collect delay
                    if (retryCount == 0) {
                        retryDelay = 30 * 1000;
                        retryCount = retryCount + 1;
                    } else if (retryCount == 1) {
                        retryDelay = 60 * 1000;
                        retryCount = retryCount + 1;
                    } else if (retryCount == 2) {
                        retryDelay = 2 * 60 * 1000;
                        retryCount = retryCount + 1;
                    } else if (retryCount == 3) {
                        retryDelay = 4 * 60 * 1000;
                        retryCount = retryCount + 1;
                    } else {
                        retryDelay = 5 * 60 * 1000;
                        retryCount = retryCount + 1;
                    }
                    SDKMonitorUtils.getInstance(appId).setCollectDelay(retryDelay);
                    dropping = true;
                    return false;
                }

                dropping = false;
                // Only a 200 reply whose body message is "success" returns true. Any other 200
                // message still applies its redirect and delay but returns false.
                if (sendResult.code == 200 && sendResult.body != null) {
                    if ("success".equals(sendResult.body.opt("message"))) {
                        SDKMonitorUtils.getInstance(appId).restoreCollectDelay();
                        SDKMonitorUtils.getInstance(appId).setStopCollect(false);
                        // A success clears both ladders and the server delay, so the next failure
                        // starts again from 30 s or 5 min.
                        backoffLevel = 0;
                        backoffDelay = 0;
                        retryCount = 0;
                        retryDelay = 0;
                        serverDelay = 0;
                        String redirect = sendResult.body.optString("redirect");
                        long delay = sendResult.body.optLong("delay");
                        if (!TextUtils.isEmpty(redirect)) {
                            redirectHost = redirect;
                        }

                        // The server delay is in seconds: 10 becomes a 10000 ms collect delay,
                        // replacing the restored default. optLong gives 0 when the field is
                        // absent, so nothing changes then.
                        if (delay > 0) {
                            serverDelay = delay * 1000;
                            SDKMonitorUtils.getInstance(appId).setCollectDelay(serverDelay);
                        }
                        return true;
                    }
                    // "drop data" stops collection and backs off. "drop all data" also deletes
                    // stored logs and drops data. Any other message re-enables collection.
                    boolean msg1 = "drop data".equals(sendResult.body.opt("message"));
                    boolean msg2 = "drop all data".equals(sendResult.body.opt("message"));
                    String redirect = sendResult.body.optString("redirect");
                    long delay = sendResult.body.optLong("delay");
                    if (!TextUtils.isEmpty(redirect)) {
                        redirectHost = redirect;
                    }
                    if (delay > 0) {
                        serverDelay = delay * 1000;
                        SDKMonitorUtils.getInstance(appId).setCollectDelay(serverDelay);
                    }
                    if (msg1) {
                        increaseBackoff();
                        SDKMonitorUtils.getInstance(appId).setStopCollect(true);
                    } else {
                        SDKMonitorUtils.getInstance(appId).setStopCollect(false);
                    }
                    if (msg2) {
                        increaseBackoff();
                        SDKMonitorUtils.getInstance(appId).setStopCollect(true);
                        SDKMonitorUtils.getInstance(appId).deleteAllLogs();
                        SDKMonitorUtils.getInstance(appId).dropAllData();
                    }
                    return false;
                }

                // Codes 500 through 600 inclusive back off. Other codes, such as 404 or a 200 with
                // no body, return false with no delay change.
                if (500 <= sendResult.code && sendResult.code <= 600) {
                    increaseBackoff();
                    return false;
                }
                return false;
            }
        };
    }

    /**
     * Ladder of 5, 15 and then 30 min, staying at 30 min from the fourth call on. For example, a
     * second call in a row sets 900000 ms as the collect delay.
     */
    public final void increaseBackoff() {
        if (backoffLevel == 0) {
            backoffDelay = 5 * 60 * 1000;
            backoffLevel = backoffLevel + 1;
        } else if (backoffLevel == 1) {
            backoffDelay = 15 * 60 * 1000;
            backoffLevel = backoffLevel + 1;
        } else if (backoffLevel == 2) {
            backoffDelay = 30 * 60 * 1000;
            backoffLevel = backoffLevel + 1;
        } else {
            backoffDelay = 30 * 60 * 1000;
            backoffLevel = backoffLevel + 1;
        }
        SDKMonitorUtils.getInstance(appId).setCollectDelay(backoffDelay);
    }

    @Override
    public final boolean enqueueLog(String log) {
        LogSender sender = this.sender;
        byte[] bytes;
        // A null or empty string leaves bytes null, so nothing is queued and false is returned.
        // UTF-8 is a charset every Java runtime must support, so the default-charset fallback only
        // covers the checked exception.
        if (log != null) {
            try {
                if (log.length() > 0) {
                    bytes = log.getBytes("UTF-8");
                } else {
                    bytes = null;
                }
            } catch (UnsupportedEncodingException e) {
                bytes = log.getBytes();
            }
        } else {
            bytes = null;
        }
        LogQueue queue = sender.queue;
        String key = sender.appKey;
        // These checks run without the lock. stopped is checked again inside the lock, so no item
        // is added after the queue stops. An entry in queue.senders for this app key is required.
        if (!queue.stopped.get() && bytes != null && bytes.length > 0 && queue.senders.get(key) != null) {
            synchronized (queue.pending) {
                if (!queue.stopped.get()) {
                    // drop the oldest entry once the queue is full
                    if (queue.pending.size() >= 2000) {
                        queue.pending.poll();
                    }
                    boolean added = queue.pending.add(new LogItem(key, bytes));
                    LogSendThread sendThread = queue.sendThread;
                    // notify must hold the monitor of sendThread.lock; it wakes the send thread if
                    // it is waiting on that lock.
                    synchronized (sendThread.lock) {
                        sendThread.lock.notify();
                    }
                    return added;
                }
            }
        }
        return false;
    }
}
