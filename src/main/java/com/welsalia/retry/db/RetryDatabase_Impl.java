/*
 * Room's implementation of RetryDatabase. createOpenHelper defines the t_retry schema, checks an
 * existing file against it and records the identity hash. The invalidation tracker watches
 * t_retry. retryDao hands out one lazily built RetryDao_Impl.
 */
package com.welsalia.retry.db;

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

import db.dao.RetryDao;
import db.dao.RetryDao_Impl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RetryDatabase_Impl extends RetryDatabase {
  // volatile, so the unlocked first read in retryDao sees a fully built DAO published by another
  // thread.
  private volatile RetryDao _retryDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
    // The delegate's version 1 is the schema version the open helper checks the file against. The
    // two strings after the delegate are the identity hash and a second hash that Room's identity
    // check also accepts.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull SupportSQLiteDatabase db) {
        // Mirrors RetryEntity. Every column is NOT NULL except id, so a row inserted with a null
        // id gets its next id from AUTOINCREMENT. The deadline field is stored as expireTime.
        db.execSQL("CREATE TABLE IF NOT EXISTS `t_retry` (`data` TEXT NOT NULL, `tag` TEXT NOT NULL, `retryMaxCount` INTEGER NOT NULL, `creatTime` INTEGER NOT NULL, `expireTime` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT, `retryCount` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Records the schema's identity hash, the same string passed to RoomOpenHelper, so a later
        // open can tell whether the file matches this schema.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7c1e3a5b9d2f4c6e8a0b1d3f5e7a9c2d')");
      }

      @Override
      public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
        // Only t_retry is dropped; room_master_table stays.
        db.execSQL("DROP TABLE IF EXISTS `t_retry`");
      }

      @Override
      public void onCreate(@NonNull SupportSQLiteDatabase db) {
      }

      @Override
      public void onOpen(@NonNull SupportSQLiteDatabase db) {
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
        // Each expected column gives its type, notNull, primary-key position (1 only for id) and
        // no default. The map is sized for the seven columns.
        final HashMap<String, TableInfo.Column> _columns = new HashMap<String, TableInfo.Column>(7);
        _columns.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("tag", new TableInfo.Column("tag", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("retryMaxCount", new TableInfo.Column("retryMaxCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("creatTime", new TableInfo.Column("creatTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("expireTime", new TableInfo.Column("expireTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("retryCount", new TableInfo.Column("retryCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _info = new TableInfo("t_retry", _columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        // Reads the table as it is in the file. A missing table reads with no columns and fails
        // the comparison.
        final TableInfo _existing = TableInfo.read(db, "t_retry");
        if (!_info.equals(_existing)) {
          return new RoomOpenHelper.ValidationResult(false, "t_retry(com.welsalia.retry.db.entity.RetryEntity).\n"
                  + " Expected:\n" + _info + "\n"
                  + " Found:\n" + _existing);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "7c1e3a5b9d2f4c6e8a0b1d3f5e7a9c2d", "3d5f7b9a1c2e4d6f8b0a2c4e6d8f0a1b");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables or views, and t_retry is the only table observers can watch.
    return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "t_retry");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, because deleting and vacuuming block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `t_retry`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint writes the deletions into the main file.
      // VACUUM, which SQLite cannot run inside a transaction, then shrinks the file, but only when
      // no outer transaction is open.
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
    _typeConvertersMap.put(RetryDao.class, RetryDao_Impl.getRequiredConverters());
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
    // With no auto migrations, any version change needs a manual migration or a destructive
    // fallback on the builder.
    return Arrays.asList();
  }

  @Override
  public RetryDao retryDao() {
    // Double-checked locking: the fast path skips the lock once the DAO exists, and the recheck
    // under the lock stops two threads from building two DAOs.
    if (_retryDao != null) {
      return _retryDao;
    } else {
      synchronized(this) {
        if(_retryDao == null) {
          _retryDao = new RetryDao_Impl(this);
        }
        return _retryDao;
      }
    }
  }
}
