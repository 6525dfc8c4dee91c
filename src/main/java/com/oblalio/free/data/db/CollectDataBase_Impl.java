/*
 * Room database implementation for one table of collected rings, at schema version 1.
 * createOpenHelper builds a RoomOpenHelper whose delegate creates, drops and validates that table.
 * On open, the delegate stores the connection and starts the invalidation tracker. collectDao
 * hands out one lazily built DAO, and clearAllTables empties the table off the main thread.
 */
package com.oblalio.free.data.db;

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

import app.ring.dao.CollectRingDao;
import app.ring.dao.CollectRingDaoImpl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CollectDataBase_Impl extends CollectDataBase {
  // volatile lets a DAO written under the lock be seen by other threads in collectDao's unlocked
  // first check.
  private volatile CollectRingDao _collectRingDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull SupportSQLiteDatabase db) {
        // collectId is the autoincrement key; id, title, imgurl and audiourl are nullable text.
        db.execSQL("CREATE TABLE IF NOT EXISTS `table_ahzy_collect` (`collectId` INTEGER PRIMARY KEY AUTOINCREMENT, `id` TEXT, `title` TEXT, `imgurl` TEXT, `audiourl` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row, so recreating the tables rewrites the stored hash
        // instead of adding a second one.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b4a1f0c6d2e8a9b3c7d5e1f4a6b8c0d2')");
      }

      @Override
      public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
        // Removes the table without notifying any database callbacks.
        db.execSQL("DROP TABLE IF EXISTS `table_ahzy_collect`");
      }

      @Override
      public void onCreate(@NonNull SupportSQLiteDatabase db) {
      }

      @Override
      public void onOpen(@NonNull SupportSQLiteDatabase db) {
        // Stores the connection for the database to use, then lets the invalidation tracker set
        // itself up on that same connection.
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
        final HashMap<String, TableInfo.Column> _columns = new HashMap<String, TableInfo.Column>(5);
        // Position 1 marks collectId as the primary key, and 0 on the other columns means they are
        // not part of it; false on every column means none is NOT NULL.
        _columns.put("collectId", new TableInfo.Column("collectId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("imgurl", new TableInfo.Column("imgurl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("audiourl", new TableInfo.Column("audiourl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _info = new TableInfo("table_ahzy_collect", _columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existing = TableInfo.read(db, "table_ahzy_collect");
        // TableInfo.read gives the layout actually found in the file; any difference fails
        // validation, with a message showing both layouts.
        if (!_info.equals(_existing)) {
          return new RoomOpenHelper.ValidationResult(false, "table_ahzy_collect(com.oblalio.free.data.bean.ring.CollectRing).\n"
                  + " Expected:\n" + _info + "\n"
                  + " Found:\n" + _existing);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "b4a1f0c6d2e8a9b3c7d5e1f4a6b8c0d2", "e2c4a6b8d0f1e3a5c7b9d1f3a5c7e9b0");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // No views map onto this table, so only table_ahzy_collect itself is watched for changes.
    return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "table_ahzy_collect");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `table_ahzy_collect`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The FULL checkpoint writes the deletion from the WAL into the main file, and VACUUM then
      // compacts it. VACUUM runs only when no outer transaction is open, since SQLite won't vacuum
      // inside one.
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
    // The DAO implementation reports which type converters it needs, so Room can check that they
    // were supplied.
    _typeConvertersMap.put(CollectRingDao.class, CollectRingDaoImpl.getRequiredConverters());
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
  public CollectRingDao collectDao() {
    // Double-checked locking: the unlocked read returns an existing DAO, and the second check
    // under the lock keeps racing threads from each building one.
    if (_collectRingDao != null) {
      return _collectRingDao;
    } else {
      synchronized(this) {
        if(_collectRingDao == null) {
          _collectRingDao = new CollectRingDaoImpl(this);
        }
        return _collectRingDao;
      }
    }
  }
}
