/*
 * Room DAO for the t_retry table, where every method is a suspend call run through
 * CoroutinesRoom.execute. Inserts and updates go through Room's entity adapters, which share
 * bindColumns. Deletes reuse two pooled statements through executeDelete, and getAll maps every
 * row back to a RetryEntity. Each write runs in its own transaction, so a failure leaves the table
 * as it was.
 */
package db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.welsalia.retry.db.entity.RetryEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RetryDao_Impl implements RetryDao {
  private final RoomDatabase __db;
  private final EntityInsertionAdapter<RetryEntity> __insertionAdapterOfRetryEntity;
  private final EntityDeletionOrUpdateAdapter<RetryEntity> __updateAdapterOfRetryEntity;
  private final SharedSQLiteStatement __preparedStmtOfDeleteExpired;
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public RetryDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRetryEntity = new EntityInsertionAdapter<RetryEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // This column order fixes bind indexes 1 to 7 in bindColumns. OR ABORT makes a constraint
        // conflict throw and undoes this statement.
        return "INSERT OR ABORT INTO `t_retry` (`data`,`tag`,`retryMaxCount`,`creatTime`,`expireTime`,`id`,`retryCount`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final RetryEntity entity) {
        bindColumns(statement, entity);
      }
    };
    this.__updateAdapterOfRetryEntity = new EntityDeletionOrUpdateAdapter<RetryEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The SET list reuses bindColumns for indexes 1 to 7, and WHERE id takes index 8, so the
        // row is found by its current id.
        return "UPDATE OR ABORT `t_retry` SET `data` = ?,`tag` = ?,`retryMaxCount` = ?,`creatTime` = ?,`expireTime` = ?,`id` = ?,`retryCount` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final RetryEntity entity) {
        bindColumns(statement, entity);
        // A null id binds NULL, and id = NULL matches no row, so such an update changes nothing.
        if (entity.getId() == null) statement.bindNull(8); else statement.bindLong(8, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteExpired = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "delete from t_retry where expireTime < ?";
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "delete from t_retry where id = ?";
      }
    };
  }

  // Shared by insert and update. The expireTime column takes getDeadline, and getAll reads that
  // column back into the fifth constructor argument.
  private static void bindColumns(SupportSQLiteStatement statement, RetryEntity entity) {
    statement.bindString(1, entity.getData());
    statement.bindString(2, entity.getTag());
    statement.bindLong(3, entity.getRetryMaxCount());
    statement.bindLong(4, entity.getCreatTime());
    statement.bindLong(5, entity.getDeadline());
    // A null id is bound as NULL instead of being unboxed, which would throw.
    if (entity.getId() == null) statement.bindNull(6); else statement.bindLong(6, entity.getId());
    statement.bindLong(7, entity.getRetryCount());
  }

  @Override
  public Object insert(final RetryEntity entity, final Continuation<? super Long> $completion) {
    // true runs the call on Room's transaction executor.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the row id SQLite assigned to the new row.
          final Long _result = __insertionAdapterOfRetryEntity.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // Reached without setTransactionSuccessful when the insert throws, so the transaction
          // rolls back.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final RetryEntity entity, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The count of changed rows that handle returns is not passed on, so updating a missing
          // id is not an error.
          __updateAdapterOfRetryEntity.handle(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteExpired(final long currentTime, final Continuation<? super Unit> $completion) {
    // Uses strict less-than: with currentTime 1000, a row expiring at 999 is deleted and one at
    // 1000 stays.
    return executeDelete(__preparedStmtOfDeleteExpired, currentTime, $completion);
  }

  @Override
  public Object delete(final long id, final Continuation<? super Unit> $completion) {
    return executeDelete(__preparedStmtOfDelete, id, $completion);
  }

  private Object executeDelete(final SharedSQLiteStatement statement, final long arg, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // acquire hands out the shared compiled statement, or a new one when that one is busy. The
        // release in the outer finally returns it even when the delete throws.
        final SupportSQLiteStatement _stmt = statement.acquire();
        _stmt.bindLong(1, arg);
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
          statement.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getAll(final Continuation<? super List<RetryEntity>> $completion) {
    // Takes no bind arguments. The query object comes from Room's pool and goes back through
    // release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from t_retry", 0);
    // Lets a cancelled coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false marks a plain read outside any transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RetryEntity>>() {
      @Override
      @NonNull
      public List<RetryEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per query, and a missing column throws.
          final int _data = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _tag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
          final int _retryMaxCount = CursorUtil.getColumnIndexOrThrow(_cursor, "retryMaxCount");
          final int _creatTime = CursorUtil.getColumnIndexOrThrow(_cursor, "creatTime");
          final int _expireTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expireTime");
          final int _id = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _retryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "retryCount");
          // Sized to the row count, so the list needs no regrowth while filling.
          final List<RetryEntity> _result = new ArrayList<RetryEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // id is read through isNull so that NULL becomes null rather than 0; the other columns
            // are read directly.
            _result.add(new RetryEntity(_cursor.getString(_data), _cursor.getString(_tag), _cursor.getInt(_retryMaxCount),
                _cursor.getLong(_creatTime), _cursor.getLong(_expireTime), _cursor.isNull(_id) ? null : _cursor.getLong(_id),
                _cursor.getInt(_retryCount)));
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
    // No type converters are needed, because every column is a string, int or long.
    return Collections.emptyList();
  }
}
