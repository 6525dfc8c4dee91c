/*
 * Room's implementation of the SearchHistory DAO. Every write goes through CoroutinesRoom.execute
 * inside its own transaction, and observeAll exposes the table as a Flow. The constructor builds
 * one reusable adapter or statement per kind of write, and each write method picks one and wraps
 * it. Rows are matched on content, the only column the delete and update statements key on, while
 * updateTime orders the observed list.
 */
package app.dao2;

import android.database.Cursor;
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
import app.entity.SearchHistory;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchHistoryDaoImpl extends SearchHistoryDao {
  // The database whose transactions every call opens and whose invalidation tracker wakes
  // observeAll.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SearchHistory> __insertionAdapterOfSearchHistory;

  private final EntityDeletionOrUpdateAdapter<SearchHistory> __deletionAdapterOfSearchHistory;

  private final EntityDeletionOrUpdateAdapter<SearchHistory> __updateAdapterOfSearchHistory;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // The adapters and the delete-all statement are made once here and shared by every later call.
  public SearchHistoryDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSearchHistory = new EntityInsertionAdapter<SearchHistory>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE turns a repeat into an overwrite: with ("cats", 100) stored, inserting
        // ("cats", 200) leaves one row at 200 instead of failing.
        return "INSERT OR REPLACE INTO `SearchHistory` (`content`,`updateTime`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final SearchHistory entity) {
        statement.bindString(1, entity.getContent());
        statement.bindLong(2, entity.getUpdateTime());
      }
    };
    this.__deletionAdapterOfSearchHistory = new EntityDeletionOrUpdateAdapter<SearchHistory>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Only content is bound, so the updateTime of the passed entity plays no part; a content
        // that is not stored deletes nothing.
        return "DELETE FROM `SearchHistory` WHERE `content` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final SearchHistory entity) {
        statement.bindString(1, entity.getContent());
      }
    };
    this.__updateAdapterOfSearchHistory = new EntityDeletionOrUpdateAdapter<SearchHistory>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Content is bound both as the new value and as the key, so an update can change only
        // updateTime: update(("cats", 300)) moves row cats to 300. OR ABORT makes a constraint
        // conflict fail the call.
        return "UPDATE OR ABORT `SearchHistory` SET `content` = ?,`updateTime` = ? WHERE `content` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final SearchHistory entity) {
        statement.bindString(1, entity.getContent());
        statement.bindLong(2, entity.getUpdateTime());
        statement.bindString(3, entity.getContent());
      }
    };
    // acquire reuses the compiled statement when it is free, and every acquire must be followed by
    // a release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM SearchHistory";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final SearchHistory item, final Continuation<? super Long> $completion) {
    // The true flag runs the callable on Room's transaction executor; the Object return follows
    // the Kotlin continuation convention for suspend functions called from Java.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
        // write back.
        __db.beginTransaction();
        try {
          // The result is the SQLite rowid of the row written.
          final Long _result = __insertionAdapterOfSearchHistory.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final SearchHistory[] item, final Continuation<? super Long[]> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long[]>() {
      @Override
      @NonNull
      public Long[] call() throws Exception {
        __db.beginTransaction();
        try {
          // All rows share one transaction, so a failure on any element leaves none of the array
          // stored; ids come back in array order.
          final Long[] _result = __insertionAdapterOfSearchHistory.insertAndReturnIdsArrayBox(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final List<? extends SearchHistory> item,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // The same all-or-nothing rule as the array overload applies here.
          final List<Long> _result = __insertionAdapterOfSearchHistory.insertAndReturnIdsList(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final SearchHistory item, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfSearchHistory.handle(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final SearchHistory item, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // A content that is not stored updates nothing and does not fail.
          __updateAdapterOfSearchHistory.handle(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Acquired before the transaction and released in the outer finally, so the statement
        // returns to the pool even when begin or execute throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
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
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<SearchHistory>> observeAll() {
    // Newest first; rows with equal updateTime come back in no guaranteed order.
    final String _sql = "SELECT * FROM SearchHistory ORDER BY updateTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false runs the query outside a transaction; the table name tells Room which invalidations
    // rerun this callable and emit a fresh list.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"SearchHistory"}, new Callable<List<SearchHistory>>() {
      @Override
      @NonNull
      public List<SearchHistory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // A column missing from the result throws IllegalArgumentException before any row is
          // read.
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          // Sized to the row count; an empty table emits an empty list, never null.
          final List<SearchHistory> _result = new ArrayList<SearchHistory>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SearchHistory _item;
            final String _tmpContent = _cursor.getString(_cursorIndexOfContent);
            final long _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            _item = new SearchHistory(_tmpContent, _tmpUpdateTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query is reused on every rerun of the callable, so it is released only when the
        // callable itself is collected.
        _statement.release();
      }
    });
  }
}
