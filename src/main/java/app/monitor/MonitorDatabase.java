package app.monitor;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedList;

import local.log.LocalLog;

/**
 * Thin wrapper around a shared writable {@link SQLiteDatabase} for the monitor
 * log table, plus an in-memory per-app row count so {@link LogReporter} does
 * not re-query {@code SELECT count(*)} on every tick.
 */
public final class MonitorDatabase {

    // On the first insert of the process, the oldest TRIM_BATCH rows are
    // deleted when the table holds at least TRIM_ROW_THRESHOLD rows.
    private static final int TRIM_ROW_THRESHOLD = 5000;
    private static final int TRIM_BATCH = 500;

    public final SQLiteDatabase db;
    public final Context context;
    /**
     * Cached row counts per appId. They are read and changed by callers holding this object's
     * lock.
     */
    public final HashMap<String, Integer> countsByApp = new HashMap<>(2);
    public int cacheAge = 0;
    public final String insertSql;
    public static MonitorDatabase instance = null;

    public MonitorDatabase(Context ctx) {
        insertSql = "INSERT INTO monitor_log(aid,type,type2,time,data) VALUES ( ?, ?, ?, ?, ?)";
        context = ctx;
        db = MonitorDbHelper.getHelper(ctx).getWritableDatabase();
    }

    public final static String[] logColumns = new String[]{"_id", "data"};

    public static void closeCursor(Cursor c) {
        try {
            if (c != null && !c.isClosed()) c.close();
        } catch (Exception e) {
        }
    }

    public final void trimOldest() {
        synchronized (this) {
            if (db == null) return;
            try {
                // Removes the oldest rows across every app. Cached counts are not lowered here and
                // catch up on the next count query.
                db.execSQL(" DELETE FROM monitor_log WHERE _id IN (" +
                        "SELECT _id FROM monitor_log ORDER BY _id ASC LIMIT " + TRIM_BATCH + ")");
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    public final void adjustCount(String appId, int n) {
        // A negative change for an unknown app adds no entry, and sums are clamped at 0, so 3 + -5
        // stores 0.
        if (!countsByApp.containsKey(appId)) {
            if (n > 0) {
                countsByApp.put(appId, n);
            }
        } else {
            countsByApp.put(appId, Math.max(0, countsByApp.get(appId) + n));
        }
    }

    public final void insertLogs(String appId, LinkedList<LocalLog> logs) {
        synchronized (this) {
            if (db == null || logs.size() == 0) return;
            // Called while holding this lock. maintain is synchronized on the same object, so the
            // call re-enters it.
            maintain();
            db.beginTransaction();
            try {
                SQLiteStatement st = db.compileStatement(insertSql);
                for (LocalLog log : logs) {
                    st.bindString(1, String.valueOf(log.aid));
                    st.bindString(2, (log.type == null ? "" : log.type));
                    st.bindString(3, (log.type2 == null ? "" : log.type2));
                    st.bindLong(4, log.createTime);
                    st.bindString(5, (log.data == null ? "" : log.data));
                    st.executeInsert();
                }
                db.setTransactionSuccessful();
                // Counted only after every insert succeeded. On an exception the transaction rolls
                // back and the count is left unchanged.
                adjustCount(appId, logs.size());
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                db.endTransaction();
            }
        }
    }

    /**
     * Static, so the checks run once per process, not once per instance.
     */
    public static boolean trimChecked = false;
    public static boolean obsoleteDbChecked = false;

    public final int countForApp(String appId) {
        synchronized (this) {
            // -1 marks a closed database or a failed query.
            if (db == null || !db.isOpen()) return -1;
            Cursor c = null;
            int total = -1;
            try {
                c = db.rawQuery("SELECT count(*) FROM monitor_log WHERE aid = ?", new String[]{appId});
                if (c.moveToNext()) total = c.getInt(0);
            } catch (Exception ignored) {
            } finally {
                closeCursor(c);
            }
            return total;
        }
    }

    // Total row count across all apps, used by the one-time trim check.
    public final int countAll() {
        synchronized (this) {
            if (db == null || !db.isOpen()) return -1;
            Cursor c = null;
            int total = -1;
            try {
                c = db.rawQuery("SELECT count(*) FROM monitor_log", null);
                if (c.moveToNext()) total = c.getInt(0);
            } catch (Exception ignored) {
            } finally {
                closeCursor(c);
            }
            return total;
        }
    }

    // Runs its checks once per process: on the first call the oldest
    // TRIM_BATCH rows are pruned if the table has reached TRIM_ROW_THRESHOLD
    // rows, and the {@code psdkmon.db} database file is deleted if present.
    public final synchronized void maintain() {
        if (!trimChecked) {
            trimChecked = true;
            final int total = countAll();
            // With 5200 rows, this trims 500 and leaves 4700. Only one trim runs, even when the
            // table is far larger.
            if (total >= TRIM_ROW_THRESHOLD) {
                trimOldest();
            }
        }
        if (!obsoleteDbChecked) {
            obsoleteDbChecked = true;
            try {
                File f = context.getDatabasePath("psdkmon.db");
                if (f.exists()) f.delete();
            } catch (Exception ignored) {
            }
        }
    }

}
