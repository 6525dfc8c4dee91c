/*
 * Each instance takes a key from a process-wide counter and registers itself under it in the
 * shared LogQueue's senders while it is being constructed. send tries the redirect url first. If
 * there is none, or sendData returns false for it, send walks the report urls in cache, which are
 * read from the config on first use. The transport itself lives in a subclass's sendData.
 */
package logsender;

import android.content.Context;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Posts queued log batches for one client: to the redirect url when one is set, else to the
 * report urls in order until one takes the batch.
 */
public abstract class LogSender {
    /**
     * Static, so keys run sender_1, sender_2 and so on across all instances in order of
     * construction.
     */
    private static final AtomicInteger keys = new AtomicInteger();

    public final Context context;
    public final ConfigProvider config;
    public final SendListener listener;
    public final LogQueue queue = LogQueue.instance;
    public final String appKey = "sender_" + keys.incrementAndGet();
    /** Report urls read from the config on first use; set to null to read them again. */
    public volatile List<String> cache;

    public LogSender(Context context, ConfigProvider config, SendListener listener) {
        this.context = context;
        this.config = config;
        this.listener = listener;
        queue.senders.put(appKey, this);
    }

    /** Returns whether the server took the batch. */
    public abstract boolean sendData(String url, byte[] data);

    public final boolean send(byte[] data) {
        String redirect = config.redirectUrl();
        if (redirect != null && sendData(redirect, data)) return true;
        List<String> urls = cache;
        // A null list from the config is not cached, so the next send asks the config again. An
        // empty list makes send return false.
        if (urls == null) cache = urls = config.reportUrls();
        if (urls == null) return false;
        for (String url : urls) {
            if (sendData(url, data)) return true;
        }
        return false;
    }

    public interface ConfigProvider {
        List<String> reportUrls();

        int failRepeatCount();

        long failRepeatBaseTime();

        String redirectUrl();
    }

    public interface SendListener {
    }
}
