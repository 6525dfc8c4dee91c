/*
 * Implements the query-history DAO over a RoomDatabase. Each suspend method wraps its SQL in a
 * Callable and hands it to CoroutinesRoom.execute, which resumes the caller's continuation with
 * the result. Writes reuse two objects built once in the constructor: an insertion adapter and a
 * shared DELETE statement. Reads acquire a RoomSQLiteQuery per call and release it, together with
 * the cursor, in finally.
 */
package source;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obtanix.watchfreeskits.data.bean.QueryHistory;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LocalSourceFactory_Impl implements LocalSourceFactory {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<QueryHistory> __insertionAdapterOfQueryHistory;

  private final SharedSQLiteStatement __preparedStmtOfClearHistory;

  public LocalSourceFactory_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE deletes any row the new one conflicts with before inserting it, so
    // reinserting an existing id overwrites that row.
    this.__insertionAdapterOfQueryHistory = new EntityInsertionAdapter<QueryHistory>(__db) {
      @Override
      protected String createQuery() {
        // id 0 binds as NULL, so SQLite gives the row a new id
        return "INSERT OR REPLACE INTO `query_history` (`id`,`str`,`time`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, QueryHistory entity) {
        // The binding order follows the column list: 1 is id, 2 is str, 3 is time.
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getStr());
        statement.bindLong(3, entity.getTime());
      }
    };
    this.__preparedStmtOfClearHistory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM query_history";
      }
    };
  }

  @Override
  public Object insert(final QueryHistory history, final Continuation<? super Unit> $completion) {
    // true marks this as transactional work for CoroutinesRoom; the callable still opens its own
    // transaction, which commits only after setTransactionSuccessful.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          __insertionAdapterOfQueryHistory.insert(history);
          // Without this mark, endTransaction rolls back, so an exception from insert leaves the
          // table unchanged.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object clearHistory(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // The DELETE statement is shared. The outer finally releases it even if the delete throws,
        // so later calls can acquire it again.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearHistory.acquire();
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
          __preparedStmtOfClearHistory.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object findIdByQuery(final String query, final Continuation<? super Long> $completion) {
    // The query has one bind argument. It is released in the callable's finally, after the cursor
    // is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT id FROM query_history WHERE str = ? LIMIT 1", 1);
    _statement.bindString(1, query);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
      @Override
      public Long call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // When no row matches, the result is 0L, as the DAO states. LIMIT 1 means only the first
          // matching row is read.
          return _cursor.moveToFirst() ? _cursor.getLong(0) : 0L;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object queryLimitLocalHistory(final Continuation<? super List<QueryHistory>> $completion) {
    // The limit is concatenated into the SQL, so the query takes 0 bind arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(
        "SELECT * FROM query_history ORDER BY time DESC LIMIT " + LocalSourceFactory.HISTORY_LIMIT, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<QueryHistory>>() {
      @Override
      public List<QueryHistory> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once, before the loop. A missing column throws rather
          // than reading the wrong one.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfStr = CursorUtil.getColumnIndexOrThrow(_cursor, "str");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          // Sized to the row count, which is at most HISTORY_LIMIT. An empty table gives an empty
          // list, never null.
          final List<QueryHistory> _result = new ArrayList<QueryHistory>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(new QueryHistory(_cursor.getLong(_cursorIndexOfId), _cursor.getString(_cursorIndexOfStr),
                _cursor.getLong(_cursorIndexOfTime)));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }
}
