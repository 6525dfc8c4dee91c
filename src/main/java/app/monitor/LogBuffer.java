package app.monitor;

import android.content.Context;

import java.util.LinkedList;

import concurrent.event.TimeListener;

import local.log.LocalLog;

import org.json.JSONObject;

/**
 * Per-app in-memory log queue backed by {@link MonitorDatabase}.
 *
 * <p>Appended items sit in an in-memory {@link LinkedList} until the queue
 * reaches {@link #FLUSH_QUEUE_THRESHOLD} entries, a flush is forced, or more
 * than two minutes have passed since the last flush.  On flush the queue is
 * swapped out under its lock and written to the DB on the caller's thread.
 *
 * <p>This buffer does <em>not</em> implement the upload itself — that's what
 * {@link LogReporter} is for.
 */
public final class LogBuffer implements TimeListener {
    public final String appId;
    public final LinkedList<LocalLog> entries = new LinkedList<>();
    public final MonitorDatabase database;
    public long lastFlushTime = 0L;
    public boolean paused = false;
    private static final int FLUSH_QUEUE_THRESHOLD = 5;
    private static final int MAX_QUEUE_DEPTH = 200;

    public LogBuffer(Context ctx, String appId) {
        if (MonitorDatabase.instance == null) {
            synchronized (MonitorDbHelper.class) {
                if (MonitorDatabase.instance == null) {
                    MonitorDatabase.instance = new MonitorDatabase(ctx);
                }
            }
        }
        database = MonitorDatabase.instance;
        this.appId = appId;
    }

    /**
     * Queues a log entry built from the given data; a full queue is flushed first.
     */
    public final void add(String tag, String subTag, JSONObject data) {
        // A paused buffer drops entries instead of holding them.
        if (paused) return;
        if (data != null) {
            LocalLog log = new LocalLog(appId, tag, subTag, data.toString(), System.currentTimeMillis());
            // At 200 queued entries the queue is written out before this one is added.
            if (entries.size() >= MAX_QUEUE_DEPTH) {
                flushIfNeeded(System.currentTimeMillis(), true);
            }
            synchronized (entries) {
                entries.add(log);
            }
        }
    }

    public final boolean flushIfNeeded(long currentTime, boolean force) {
        final int depth = entries.size();
        if (depth <= 0) return false;
        // The size check is done outside the lock; the queue is copied and
        // cleared under it.
        final boolean full = depth >= FLUSH_QUEUE_THRESHOLD;
        // lastFlushTime starts at 0, so the first call with queued entries counts as stale.
        final boolean stale = (currentTime - lastFlushTime) > 120000L;
        if (!force && !full && !stale) return false;

        lastFlushTime = currentTime;
        LinkedList<LocalLog> batch;
        synchronized (entries) {
            batch = new LinkedList<LocalLog>(entries);
            entries.clear();
        }
        // Another caller may have emptied the queue between the size check and the lock.
        if (batch.size() == 0) return true;
        try {
            // The batch is already out of the queue, so a failed insert loses it.
            database.insertLogs(appId, batch);
        } catch (Exception e) {
        }
        return true;
    }

    @Override
    public final void onTimeEvent(long currentTime) {
        if (paused) return;
        flushIfNeeded(currentTime, false);
    }
}
