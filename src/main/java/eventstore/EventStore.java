/*
 * Keeps records in SQLite and notifies observers, in one of two modes chosen by the constructor.
 * The no-argument constructor stores the table and key column names, which serve the path log used
 * by saveIfAbsent, containsPath and insertLog. The two-argument constructor stores a tracker and
 * an EventDbHelper for persistEvents. persistEvents writes a batch of events in one transaction,
 * queues count and session events, then calls notifyEventV3 and the page and session observers.
 */
package eventstore;

import app.helper.PriceBindingAdapter;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.bytedance.bdtracker.OooO0OO_2;
import com.bytedance.bdtracker.OooOO0_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import logrecord.LogRecord;

import app.events.AppState;
import app.events.BatchCountEvent;
import app.events.DataSourceFactory;
import app.events.ErrorReporter;
import app.events.Event;
import app.events.EventDbHelper;
import app.events.EventQueue;
import app.events.EventTracer;
import app.events.MapperFactory;
import app.events.PageEvent;
import app.events.SessionEvent;
import app.events.TextUtil;

import org.json.JSONObject;

public final class EventStore {
    /**
     * The table name String in path-log mode, or an EventDbHelper in event mode.
     */
    public final Object dbHelper;
    /**
     * The key column name in path-log mode, or the tracker that supplies the app id, observers,
     * logger and queue in event mode.
     */
    public final Object tracker;

    public EventStore() {
        tracker = "_id";
        dbHelper = "duplicatelog";
    }

    public final void saveIfAbsent(SQLiteDatabase db, LogRecord logRecord) {
        Object table = dbHelper;
        String s = logRecord.path;
        // Only absent paths are inserted and trimmed, so a repeated path costs one query and no
        // write.
        if (!containsPath(db, s)) {
            insertLog(db, logRecord);
            try {
                // keep only the newest 500 rows
                StringBuilder sSQL = new StringBuilder();
                sSQL.append("delete from ");
                sSQL.append((String) table);
                sSQL.append(" where ");
                sSQL.append("_id");
                sSQL.append(" in (select ");
                sSQL.append("_id");
                sSQL.append(" from ");
                sSQL.append((String) table);
                // Rows are ranked newest first by insert_time; the first 500 are skipped and up to
                // the next 1000 are deleted. With 501 rows, only the single oldest row goes.
                sSQL.append(" order by insert_time desc limit 1000 offset 500)");
                db.execSQL(sSQL.toString());
            } catch (Exception e) {
                PriceBindingAdapter.logError();
            }
        }
    }


    public final void notifyEventV3(List list) {
        Object trackerObject = tracker;
        try {
            for (Object item: (List) list) {
                Event event = (Event) item;
                if ("eventv3".equals(event.getEventType())) {
                    com.bytedance.bdtracker.OooO00o_2 eventV3 = (com.bytedance.bdtracker.OooO00o_2) event;
                    MapperFactory observer = ((OooO0OO_2) trackerObject).OooO0Oo.eventObserver;
                    String s = eventV3.OooOo0;
                    String s2 = eventV3.OooOOoo;
                    // A null string gives null params. A malformed one throws, which ends the
                    // loop, so later items are not notified.
                    JSONObject params = s2 != null ? new JSONObject(s2) : null;
                    observer.onEventV3(s, params);
                }
            }
        } catch (Throwable th) {
            ((OooO0OO_2) trackerObject).OooO0Oo.logger.log(5, null, "Notify event observer failed", th);
        }
    }

    public final boolean containsPath(SQLiteDatabase db, String str) {
        if (db == null || TextUtils.isEmpty(str)) {
            return false;
        }
        int count = 0;
        try {
            Cursor cursor = db.query((String) this.dbHelper, null, "path=?", new String[]{str}, null, null, null);
            count = cursor.getCount();
            cursor.close();
        } catch (Throwable th) {
            PriceBindingAdapter.logError();
        }
        // A failed query leaves count at 0, so an error reads as absent; two matching rows give
        // count 2 and true.
        if (count <= 0) {
            return false;
        }
        return true;
    }

    public final void insertLog(SQLiteDatabase db, Object item) {
        if (db != null) {
            try {
                Object table = this.dbHelper;
                String s = (String) table;
                LogRecord logRecord = (LogRecord) item;
                // Only path and insert_time are set; the key and the other columns are left to
                // SQLite defaults.
                ContentValues contentValues = new ContentValues();
                contentValues.put("path", logRecord.path);
                contentValues.put("insert_time", Long.valueOf(logRecord.insertTime));
                db.insert(s, null, contentValues);
            } catch (Throwable th) {
                PriceBindingAdapter.logError();
            }
        }
    }

    public EventStore(OooO0OO_2 tracker, EventDbHelper dbHelper) {
        this.tracker = tracker;
        this.dbHelper = dbHelper;
    }

    public final void persistEvents( List events) {
        boolean disabled;
        if (events == null || events.isEmpty()) {
            return;
        }
        Object trackerObject = tracker;
        AppState appState = ((OooO0OO_2) trackerObject).OooO0o0;
        // Tracking is off only when app state and its init config both exist and the config
        // disables it; a missing config counts as enabled.
        if (appState == null || appState.initConfig == null || appState.initConfig.isTrackEventEnabled()) { // 不关闭采集能力
            disabled = false;
        } else {
            disabled = true;
        }
        if (disabled) {
            return;
        }

        ArrayList dataSourceEvents = new ArrayList(4);
        ArrayList pageEvents = new ArrayList(4);
        ArrayList eventV3s = new ArrayList(4);
        SQLiteDatabase db = null;

        try {
            db = ((EventDbHelper) dbHelper).getWritableDatabase();
            db.beginTransaction(); // 开启事务
            ContentValues contentValues = null;
            Iterator iterator = events.iterator();

            while (iterator.hasNext()) {
                Event event = (Event) iterator.next();
                if (TextUtils.isEmpty(event.appId)) {
                    event.appId = ((OooO0OO_2) trackerObject).OooO0Oo.appId;
                }
                ((OooO0OO_2) trackerObject).OooOooO.process(event);

                String eventType = event.getEventType();
                // One ContentValues is reused and cleared each time, so one event's columns never
                // carry into the next insert.
                if (contentValues == null) {
                    contentValues = new ContentValues();
                } else {
                    contentValues.clear();
                }

                event.toContentValues(contentValues);
                // Each event goes to the table named by its event type; the returned row id, -1 on
                // failure, is later passed to the session observer.
                event.insertId = db.insert(eventType, null, contentValues); //落表
                // The eventv3 test comes first, so an eventv3 event that is also a data source or
                // page event lands only in the eventv3 list.
                if ("eventv3".equals(event.getEventType())) { // 动态生成事件（eventV3 打点），落表
                    eventV3s.add(event);
                } else if (event instanceof DataSourceFactory) { // 生命周期事件（会话周期），落表
                    dataSourceEvents.add((DataSourceFactory)event);
                } else if (event instanceof PageEvent) { // 页面事件，落表
                    pageEvents.add((PageEvent) event);
                }

                EventTracer.log("event_save_db", event);
            }
            db.setTransactionSuccessful();

            EventQueue eventQueue = ((OooO0OO_2) trackerObject).OooOOo0;
            String s = ((OooO0OO_2) trackerObject).OooO0oo();
            if (!events.isEmpty()) {
                if (eventQueue != null) {
                    // A count event carrying the batch size and a session event carrying the
                    // current session id, or an empty string, are queued only after the loop
                    // finishes.
                    eventQueue.enqueue(new BatchCountEvent(events.size()));
                }
                if (eventQueue != null) {
                    eventQueue.enqueue(new SessionEvent(1L, s == null ? "" : s));
                }
            }
        } catch (Throwable e) {
            ((OooO0OO_2) trackerObject).OooO0Oo.logger.log(5, null, "Insert to table failed", e);
            // The failure is always logged, but reported only when the first event is not an
            // OooOO0_2.
            if (events.size() > 0 && !(events.get(0) instanceof OooOO0_2)) {
                ErrorReporter.report(((OooO0OO_2) trackerObject).OooOOo0, e);
            }
        } finally {
            TextUtil.Companion.closeQuietly(db);
        }

        OooO0OO_2 appTracker = (OooO0OO_2) trackerObject;

        // Observers run after the database is closed, even after a failed insert; the lists then
        // hold only events handled before the failure.
        notifyEventV3(eventV3s);
        try {
            Iterator iterator;
            iterator = pageEvents.iterator();
            while (iterator.hasNext()) {
                PageEvent pageEvent = (PageEvent) iterator.next(); // 取出新页面
                // A duration of -1 marks a page without duration; any other value takes the
                // with-duration callback.
                if (pageEvent.duration == -1L) {
                    appTracker.OooO0Oo.eventObserver.onPageEventNoDuration(pageEvent.eventName);
                } else { // 有时长的页面事件
                    appTracker.OooO0Oo.eventObserver.onPageEventWithDuration(pageEvent.eventName);
                }
            }
        } catch (Throwable e) {
            appTracker.OooO0Oo.logger.log(5, null, "Notify event observer failed", e);
        }

        try {
            Iterator iterator;
            iterator = dataSourceEvents.iterator(); // 取出数据源事件
            while (iterator.hasNext()) {
                DataSourceFactory event = (DataSourceFactory) iterator.next();
                // All session observer calls run before any notifySession call; a throw in the
                // first loop skips the second loop entirely.
                appTracker.OooO0Oo.sessionObserver.notifyObserver(event.insertId, event.sessionId);
            }
            iterator = dataSourceEvents.iterator();
            while (iterator.hasNext()) {
                DataSourceFactory event = (DataSourceFactory) iterator.next();
                appTracker.OooO0Oo.eventObserver.notifySession(event.eventName);
            }
        } catch (Throwable e) {
            appTracker.OooO0Oo.logger.log(5, null, "Notify session observer failed ", e);
        }

        return;
    }
}
