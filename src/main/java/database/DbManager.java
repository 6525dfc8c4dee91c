/*
 * Process-wide holder of an SQLite database and an EventStore. getInstance makes one DbManager
 * through double-checked locking on a volatile field, and lazyInit must run before either field is
 * used.
 */
package database;

import app.helper.PriceBindingAdapter;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import eventstore.EventStore;

public final class DbManager {
    public SQLiteDatabase database;
    public EventStore eventStore;
    public static volatile DbManager instance;

    public final synchronized void lazyInit(Context context) {
        try {
            database = new NpthDbHelper(context).getWritableDatabase();
        } catch (Throwable th) {
            // If opening fails, database keeps its earlier value (null on first call), yet
            // eventStore is still created.
            PriceBindingAdapter.logError();
        }
        eventStore = new EventStore();
    }

    public static DbManager getInstance() {
        if (instance == null) {
            synchronized (DbManager.class) {
                if (instance == null) {
                    instance = new DbManager();
                }
            }
        }
        return instance;
    }
}
