/*
 * Process-wide holder for a database helper and an open database, created lazily by double-checked
 * locking.
 */
package app.db;

import android.database.sqlite.SQLiteDatabase;

import app.storage.DatabaseHelper;

public final class DatabaseHolder {
    /**
     * Declared volatile so that a thread reading it outside the lock never sees a partly built
     * instance.
     */
    public static volatile DatabaseHolder instance;

    public DatabaseHelper helper;
    public SQLiteDatabase database;

    public static DatabaseHolder getInstance() {
        if (instance == null) {
            synchronized (DatabaseHolder.class) {
                if (instance == null) {
                    instance = new DatabaseHolder();
                }
            }
        }
        return instance;
    }
}
