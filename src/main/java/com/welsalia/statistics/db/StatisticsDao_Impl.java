/*
 * Room's implementation of StatisticsDao; each suspend call wraps its work in a Callable handed to
 * CoroutinesRoom.execute. Writes run in a transaction on Room's transaction executor. Reads use
 * pooled queries with a cancellation signal. Insert goes through an EntityInsertionAdapter, and
 * the two deletes reuse compiled SharedSQLiteStatements. getPending and getByName share queryList,
 * which turns rows into StatisticsEntity objects.
 */
package com.welsalia.statistics.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.welsalia.statistics.db.entity.StatisticsEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StatisticsDao_Impl implements StatisticsDao {
  private final RoomDatabase __db;
  // Compiles its INSERT once, then binds each entity's eight fields in column order.
  private final EntityInsertionAdapter<StatisticsEntity> __insertionAdapterOfStatisticsEntity;
  private final SharedSQLiteStatement __preparedStmtOfClearAll;
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public StatisticsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStatisticsEntity = new EntityInsertionAdapter<StatisticsEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // With OR ABORT, a constraint failure undoes only this statement and throws out of insert.
        return "INSERT OR ABORT INTO `t_statistics` (`id`,`name`,`action`,`obj`,`extra`,`user`,`time`,`versionCode`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final StatisticsEntity entity) {
        // A null id binds SQL NULL; the nullable strings go through bindString the same way.
        if (entity.getId() == null) statement.bindNull(1); else statement.bindLong(1, entity.getId());
        bindString(statement, 2, entity.getName());
        bindString(statement, 3, entity.getAction());
        bindString(statement, 4, entity.getObj());
        bindString(statement, 5, entity.getExtra());
        bindString(statement, 6, entity.getUser());
        statement.bindLong(7, entity.getTime());
        statement.bindLong(8, entity.getVersionCode());
      }
    };
    // Compiled once and reused: acquire hands out the statement, and release must follow in a
    // finally so later calls can take it again.
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "delete from t_statistics";
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "delete from t_statistics where id = ?";
      }
    };
  }

  private static void bindString(SupportSQLiteStatement statement, int index, String value) {
    if (value == null) statement.bindNull(index); else statement.bindString(index, value);
  }

  @Override
  public Object insert(final StatisticsEntity entity, final Continuation<? super Long> $completion) {
    // true runs the callable on Room's transaction executor. The explicit transaction then makes
    // the insert and its returned row id one unit.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // insertAndReturnId gives the new row's rowid, which becomes insert's result.
          final Long _result = __insertionAdapterOfStatisticsEntity.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object clearAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is acquired outside the transaction and released in the outer finally, so
        // it returns to the shared slot even if the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfClearAll.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final long id, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        // The id is bound fresh on each call, because the same compiled statement serves every
        // delete.
        _stmt.bindLong(1, id);
        try {
          __db.beginTransaction();
          try {
            // Deleting an id that is not stored changes no row and does not fail.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object countPending(final Continuation<? super Integer> $completion) {
    // Taken from Room's query pool; the release in the finally returns it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select count(*) from t_statistics", 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false makes this a plain read, not run on the transaction executor. The signal lets
    // coroutine cancellation cancel the query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // count(*) always yields one row, 0 on an empty table; the fallback 0 covers a cursor
          // with no row.
          return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getPending(final int limit, final Continuation<? super List<StatisticsEntity>> $completion) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from t_statistics order by id limit ?", 1);
    // The limit is bound as a long at the one placeholder. For example, 20 reads at most the 20
    // lowest ids.
    _statement.bindLong(1, limit);
    return queryList(_statement, $completion);
  }

  @Override
  public Object getByName(final String name, final Continuation<? super List<StatisticsEntity>> $completion) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from t_statistics where name = ?", 1);
    _statement.bindString(1, name);
    return queryList(_statement, $completion);
  }

  // Shared by getPending and getByName. From here on it owns the statement and releases it
  // together with the cursor, whatever happens.
  private Object queryList(final RoomSQLiteQuery _statement, final Continuation<? super List<StatisticsEntity>> $completion) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<StatisticsEntity>>() {
      @Override
      @NonNull
      public List<StatisticsEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query, and a missing column throws
          // rather than misreading rows.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
          final int _cursorIndexOfObj = CursorUtil.getColumnIndexOrThrow(_cursor, "obj");
          final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
          final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "versionCode");
          // Sized to the row count, so a full batch is added without the list regrowing.
          final List<StatisticsEntity> _result = new ArrayList<StatisticsEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // Each row fills a new entity through its setters; id and the text columns map SQL
            // NULL to null.
            final StatisticsEntity _item = new StatisticsEntity();
            _item.setId(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getLong(_cursorIndexOfId));
            _item.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
            _item.setAction(_cursor.isNull(_cursorIndexOfAction) ? null : _cursor.getString(_cursorIndexOfAction));
            _item.setObj(_cursor.isNull(_cursorIndexOfObj) ? null : _cursor.getString(_cursorIndexOfObj));
            _item.setExtra(_cursor.isNull(_cursorIndexOfExtra) ? null : _cursor.getString(_cursorIndexOfExtra));
            _item.setUser(_cursor.isNull(_cursorIndexOfUser) ? null : _cursor.getString(_cursorIndexOfUser));
            // time and versionCode are read straight as numbers, with no null check.
            _item.setTime(_cursor.getLong(_cursorIndexOfTime));
            _item.setVersionCode(_cursor.getInt(_cursorIndexOfVersionCode));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, since every column maps to a plain string or number.
    return Collections.emptyList();
  }
}
