/*
 * Process-wide SQLiteOpenHelper for sdk_monitor.db. The schema is created on first open, and
 * version 1 has no upgrade steps.
 */
package app.monitor;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the database that holds the monitor_log table; one helper per process.
 */
public final class MonitorDbHelper extends SQLiteOpenHelper {
    private static MonitorDbHelper helper;

    private MonitorDbHelper(Context context) {
        super(context, "sdk_monitor.db", null, 1);
    }

    public static synchronized MonitorDbHelper getHelper(Context context) {
        // Only the application context is kept, so the contexts of later calls are ignored and no
        // activity is held.
        if (helper == null) helper = new MonitorDbHelper(context.getApplicationContext());
        return helper;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // AUTOINCREMENT keeps _id values rising, with no reuse after deletes.
        db.execSQL("CREATE TABLE IF NOT EXISTS monitor_log (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + " aid TEXT, type TEXT, type2 TEXT, time INTEGER, data TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
