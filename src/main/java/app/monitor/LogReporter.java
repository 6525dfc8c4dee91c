package app.monitor;

import android.content.Context;
import android.database.Cursor;
import android.os.Message;
import android.text.TextUtils;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import concurrent.event.HandlerScheduler;
import concurrent.event.LogSendEventManager;
import concurrent.event.TimeListener;

import app.report.ReportConfig;
import app.report.ReportConfigRegistry;

import local.log.LocalLog;

import monitor.report.LogEnqueuer;
import monitor.report.MonitorReporter;
import monitor.report.MonitorRegistry;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Uploads this app's stored rows in batches on timer ticks. Rows leave the table only after send
 * reports success.
 */
public final class LogReporter implements TimeListener {
    public final Context context;
    public final String appId;
    public final MonitorDatabase database;
    public long lastReportTime;
    public int reportInterval;
    public int reportCount;
    public long blockTimeout;
    public long lastBlockTime;
    public volatile boolean enabled;
    public volatile boolean paused;
    public JSONObject header;

    public LogReporter(Context ctx, String appId) {
        lastReportTime = 0L;
        reportInterval = 120;
        reportCount = 100;
        enabled = true;
        paused = false;
        context = ctx;
        // Shares one database object with LogBuffer. The lock on MonitorDbHelper.class keeps two
        // constructors from each creating one.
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

    public final void register() {
        LogSendEventManager manager = LogSendEventManager.InstanceHolder.instance;
        HandlerScheduler scheduler = manager.scheduler;
        try {
            manager.listeners.add(this);
            // Restart the periodic tick 30 seconds from now.
            Runnable tick = manager.tickTask;
            // Removing the pending tick first keeps a repeated register from leaving two ticks
            // queued.
            scheduler.removeCallbacks(tick);
            scheduler.enqueue(Message.obtain(scheduler.handler, tick), 30000L);
        } catch (Throwable tr) {
        }
        // Replaces any sender already registered for this appId. Without one, send fails inside
        // its try and returns false.
        final MonitorReporter sender = new MonitorReporter(context, appId);
        MonitorRegistry.reporters.put(appId, sender);
    }

    /**
     * Wraps the logs together with the configured header and hands them to the
     * sender registered for this app.  Returns {@code false} for an empty batch,
     * on failure, or when no header is configured.
     */
    public final boolean send(JSONArray data) {
        try {
            final JSONObject b = new JSONObject();
            if (data.length() == 0) {
                return false;
            }
            b.put("data", data);
            final JSONObject headerInfo = header;
            if (headerInfo != null) {
                b.put("header", headerInfo);
                final String payload = b.toString();
                return !TextUtils.isEmpty(payload) ? MonitorRegistry.reporters.get(appId).enqueueLog(payload) : false;
            }
            return false;
        } catch (Throwable tr) {
            return false;
        }
    }

    // The timer calls this with force=false; force=true bypasses the time/count gates.
    //
    // Returns false when the gates hold the logs back or sending fails, true otherwise.
    public final boolean report(boolean force) {
        // Disabled or paused returns true, the same result as an empty table.
        if (!enabled || paused) return true;

        final long now = System.currentTimeMillis();

        // The cached per-app row count is reused for a limited number of calls
        // before it is queried again.
        int count;
        synchronized (database) {
            // cacheAge is shared by every app using this database. After a fresh query the cache
            // serves 11 more calls (age 0 to 10) before querying again.
            if (database.cacheAge <= 10 && database.countsByApp.containsKey(appId)) {
                count = database.countsByApp.get(appId);
                database.cacheAge++;
            } else {
                count = database.countForApp(appId);
                database.countsByApp.put(appId, count);
                database.cacheAge = 0;
            }
        }
        final long total = count;
        // countForApp returns -1 on failure, and that is handled like an empty table.
        if (total <= 0L) {
            return true;
        }
        // With the defaults of 120 s and 100 rows, 40 rows 90 s after the last report are held
        // back, while 101 rows or 121 s send. Integer division makes 120.9 s count as 120.
        if (!force && total <= reportCount && (now - lastReportTime) / 1000L <= reportInterval) {
            return false;
        }

        // Set before reading, so a failed send still waits a full interval unless the count gate
        // opens.
        lastReportTime = now;

        final int limit = reportCount;
        // appId must parse as an int, or this throws out of report and onTimeEvent.
        final int aid = Integer.parseInt(appId);
        List<LocalLog> logs = null;
        Cursor c = null;
        try {
            // Reads the oldest rows first, at most reportCount of them, so every row at or below
            // the highest id read was part of this batch.
            c = database.db.query("monitor_log",
                    MonitorDatabase.logColumns, "aid= ?",
                    new String[]{String.valueOf(aid)}, null, null,
                    "_id ASC ", limit + "");
            if (c.getCount() != 0) {
                logs = new LinkedList<>();
                while (c.moveToNext()) {
                    final long id = c.getLong(c.getColumnIndex("_id"));
                    final String data = c.getString(c.getColumnIndex("data"));
                    logs.add(new LocalLog(id, data));
                }
            }
        } catch (Throwable tr) {
            logs = Collections.emptyList();
        } finally {
            MonitorDatabase.closeCursor(c);
        }

        // empty window
        if (logs == null || logs.size() == 0) return true;

        try {
            final JSONArray arr = new JSONArray();
            final List<LocalLog> batch = new LinkedList<>();
            long maxId = -1L;
            for (Iterator<LocalLog> it = logs.iterator(); it.hasNext(); ) {
                final LocalLog log = it.next();
                final long logId = log.id;
                // maxId also covers rows whose data fails to parse, so those are deleted along
                // with a successful batch.
                if (logId > maxId) maxId = logId;
                final String content = log.data;
                batch.add(log);
                try {
                    final JSONObject obj = new JSONObject(content);
                    obj.put("log_id", logId);
                    // Stamped at send time, not at creation time.
                    obj.put("d_s_t", System.currentTimeMillis());
                    final JSONObject newObj = new JSONObject();
                    newObj.put("payload", obj);
                    // opt returns null for a missing log_type, and putting null leaves the key
                    // out.
                    newObj.put("log_type", obj.opt("log_type"));
                    arr.put(newObj);
                } catch (Throwable tr) {
                }
            }
            // Only delete the rows once send reports success — otherwise
            // they stay around for the next timer tick to pick up.
            final boolean queued = send(arr);
            // With no header configured, send returns false without sending, so these rows are
            // kept. If no row parses, the empty array makes send return false and
            // nothing is deleted.
            if (queued) {
                try {
                    deleteLogsUpTo(maxId);
                } catch (Throwable tr) {
                }
            }
            return queued;
        } catch (Throwable tr) {
            return false;
        }
    }

    // Serializes against other database access via the database lock.
    public final int deleteLogsUpTo(long maxId) {
        synchronized (database) {
            // Returns -1 when there is no database or nothing was read, since maxId then stays -1.
            if (database.db == null || maxId < 0L) {
                return -1;
            }
            final String[] whereArgs = new String[]{appId, String.valueOf(maxId)};
            int del = database.db.delete("monitor_log",
                    "aid = ? AND _id<= ? ",
                    whereArgs);
            // Keeps the cached count in step without another count query.
            database.adjustCount(appId, del * -1);
            return del;
        }
    }

    public final void refreshConfig() {
        final ConcurrentHashMap<String, ReportConfig> reportconfigs = ReportConfigRegistry.configs;
        // No config gives 120, while a zero or negative configured value keeps the current
        // setting.
        final int interval = !TextUtils.isEmpty(appId) && reportconfigs.get(appId) != null ? reportconfigs.get(appId).reportInterval() : 120;
        if (interval > 0) reportInterval = interval;

        final int reportItem = !TextUtils.isEmpty(appId) && reportconfigs.get(appId) != null ? reportconfigs.get(appId).reportCount() : 100;
        if (reportItem > 0) reportCount = reportItem;

        final JSONObject reportJsonHeaderInfo = !TextUtils.isEmpty(appId) && reportconfigs.get(appId) != null ? reportconfigs.get(appId).reportJsonHeaderInfo() : null;
        // Replaced even with null, and a null header makes send skip the upload.
        header = reportJsonHeaderInfo;

        // Drop the report urls the sender cached, so its next send reads the new config.
        LogEnqueuer sender = MonitorRegistry.reporters.get(appId);
        if (sender instanceof MonitorReporter) {
            ((MonitorReporter) sender).sender.cache = null;
        }
    }

    @Override
    public final void onTimeEvent(long currentTime) {
        // Re-enables once blockTimeout ms have passed since lastBlockTime. A zero timeout never
        // re-enables here.
        if (blockTimeout > 0L && currentTime - lastBlockTime > blockTimeout) {
            enabled = true;
            blockTimeout = 0L;
        }
        report(false);
    }
}
