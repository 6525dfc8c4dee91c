/*
 * Implements MyDatabase on top of Room's open helper. createOpenHelper supplies the callbacks that
 * create, drop, open and validate the query_history table, and query() lazily builds one shared
 * LocalSourceFactory_Impl. The identity hash that createAllTables writes into room_master_table is
 * the same string passed to RoomOpenHelper, which checks it on open against the schema stored on
 * disk. clearAllTables empties the table inside a transaction and then checkpoints and compacts
 * the file.
 */
package com.obtanix.watchfreeskits.data.dao;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import source.LocalSourceFactory;
import source.LocalSourceFactory_Impl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MyDatabase_Impl extends MyDatabase {
  // Declared volatile so that the unlocked first check in query() sees a fully built instance
  // published by another thread.
  private volatile LocalSourceFactory _localSourceFactory;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration configuration) {
    // Delegate(1) carries the schema version and must match version = 1 in @Database.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull SupportSQLiteDatabase db) {
        // This SQL must agree with onValidateSchema: id INTEGER primary key with autoincrement,
        // str TEXT and time INTEGER, all NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `query_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `str` TEXT NOT NULL, `time` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Records the identity hash, so a later open can tell whether the on-disk schema is the
        // one this code expects.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a3f1c7e9d2b84f6a90c15e7d3b2a8f41')");
      }

      @Override
      public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
        // Runs for a destructive migration: the table is dropped, and then every registered
        // callback receives onDestructiveMigration.
        db.execSQL("DROP TABLE IF EXISTS `query_history`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull SupportSQLiteDatabase db) {
        // mDatabase is assigned before the invalidation tracker is set up and before the callbacks
        // run, so both already see the open database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull SupportSQLiteDatabase db) {
        // Runs before any migration step.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columns = new HashMap<String, TableInfo.Column>(3);
        // The Column arguments are name, type, notNull, primaryKeyPosition, default value and
        // origin. id is key column 1, while str and time have 0, meaning they are not part of the
        // key.
        _columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("str", new TableInfo.Column("str", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _info = new TableInfo("query_history", _columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existing = TableInfo.read(db, "query_history");
        // Any difference in columns, types, nullability, key, foreign keys or indices fails
        // validation. The message shows both the expected and the found table.
        if (!_info.equals(_existing)) {
          return new RoomOpenHelper.ValidationResult(false, "query_history(com.obtanix.watchfreeskits.data.bean.QueryHistory).\n"
                  + " Expected:\n" + _info + "\n"
                  + " Found:\n" + _existing);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a3f1c7e9d2b84f6a90c15e7d3b2a8f41", "5d0e8b7c4a9f3e2d1c6b5a4f3e2d1c0b");
    // The database file takes the name from the configuration.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // query_history is the only tracked table. The empty maps mean there are no shadow tables and
    // no views.
    return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "query_history");
  }

  @Override
  public void clearAllTables() {
    // Rejects the main thread unless the database allows main-thread queries, because the delete
    // and the VACUUM block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `query_history`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint runs after the transaction ends, so the WAL contents are written back into
      // the main file. VACUUM then compacts the file, but only outside a transaction, because
      // SQLite refuses VACUUM inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // LocalSourceFactory needs no type converters, so its list is empty.
    _typeConvertersMap.put(LocalSourceFactory.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migrations are declared, so this set and the list below are both empty.
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<Migration>();
  }

  @Override
  public LocalSourceFactory query() {
    // Double-checked locking: once the instance exists, this path skips the lock. The second check
    // inside the lock stops two racing threads from each creating an instance.
    if (_localSourceFactory != null) {
      return _localSourceFactory;
    }
    synchronized (this) {
      if (_localSourceFactory == null) {
        _localSourceFactory = new LocalSourceFactory_Impl(this);
      }
      return _localSourceFactory;
    }
  }
}
