/*
 * Concrete Room database for the t_statistics table. createOpenHelper gives SQLite a
 * RoomOpenHelper whose delegate creates, drops and checks the schema. On every open, the delegate
 * also stores the database and starts the invalidation tracker. dao() creates one
 * StatisticsDao_Impl on first use and keeps it. clearAllTables empties the table off the main
 * thread and then shrinks the file.
 */
package com.welsalia.statistics.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StatisticsDatabase_Impl extends StatisticsDatabase {
  private volatile StatisticsDao _statisticsDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
    // Version 1 goes to SQLite's open helper, so a file saved at another version goes through
    // upgrade or downgrade handling instead of opening directly.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull SupportSQLiteDatabase db) {
        // Column types and NOT NULL flags must match the expected columns in onValidateSchema
        // exactly, because any difference fails validation on open. Here time and versionCode are
        // NOT NULL, and id is the AUTOINCREMENT key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `t_statistics` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `action` TEXT, `obj` TEXT, `extra` TEXT, `user` TEXT, `time` INTEGER NOT NULL, `versionCode` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Keeps one fixed row holding the identity hash, which INSERT OR REPLACE overwrites. The
        // value must equal the first hash passed to RoomOpenHelper below.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5b2f6c8d1e7a4f3b9c0d2e6a8f1b3c5d')");
      }

      @Override
      public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
        // Drops only t_statistics; room_master_table stays.
        db.execSQL("DROP TABLE IF EXISTS `t_statistics`");
      }

      @Override
      public void onCreate(@NonNull SupportSQLiteDatabase db) {
      }

      @Override
      public void onOpen(@NonNull SupportSQLiteDatabase db) {
        // Runs on every open, not only on creation, so the stored handle and the change tracker
        // are set up for the current connection.
        mDatabase = db;
        internalInitInvalidationTracker(db);
      }

      @Override
      public void onPreMigrate(@NonNull SupportSQLiteDatabase db) {
      }

      @Override
      public void onPostMigrate(@NonNull SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columns = new HashMap<String, TableInfo.Column>(8);
        // The arguments are name, SQL type, not-null flag, primary-key position and default value.
        // The position is 1 for id and 0 for the rest. id is nullable, matching the Long? field of
        // the entity.
        _columns.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("action", new TableInfo.Column("action", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("obj", new TableInfo.Column("obj", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("extra", new TableInfo.Column("extra", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("user", new TableInfo.Column("user", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("versionCode", new TableInfo.Column("versionCode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _info = new TableInfo("t_statistics", _columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        // Reads the live table's columns from the file. A missing table or any differing column
        // makes equals false, and the open fails with both layouts in the message.
        final TableInfo _existing = TableInfo.read(db, "t_statistics");
        if (!_info.equals(_existing)) {
          return new RoomOpenHelper.ValidationResult(false, "t_statistics(com.welsalia.statistics.db.entity.StatisticsEntity).\n"
                  + " Expected:\n" + _info + "\n"
                  + " Found:\n" + _existing);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5b2f6c8d1e7a4f3b9c0d2e6a8f1b3c5d", "9a7e5c3b1f2d4e6a8c0b2d4f6a8e0c2b");
    // The file name and the open callback go to the helper factory carried by the Room
    // configuration.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Tracks only t_statistics, with no shadow tables and no views.
    return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "t_statistics");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, because the steps below are blocking writes.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `t_statistics`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full checkpoint moves the write-ahead log into the main file so VACUUM can reclaim the
      // deleted pages. The query's cursor is closed at once because only its side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped while an outer transaction is
      // still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Room checks that every converter class named by StatisticsDao_Impl has been supplied to the
    // builder.
    _typeConvertersMap.put(StatisticsDao.class, StatisticsDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }

  @Override
  public StatisticsDao dao() {
    // The volatile field gives a lock-free read once it is set. The second null test under the
    // lock keeps two threads from creating two DAOs.
    if (_statisticsDao != null) {
      return _statisticsDao;
    } else {
      synchronized(this) {
        if(_statisticsDao == null) {
          _statisticsDao = new StatisticsDao_Impl(this);
        }
        return _statisticsDao;
      }
    }
  }
}
