/*
 * Implements WMFileDao's suspend-style operations on one Room database. Insert, update and delete
 * each run on Room's coroutine executor inside an explicit transaction and hand the entity to a
 * statement adapter. The paged read binds its query here and leaves cursor reading to
 * WaterMarkQueryCallable. Each method returns whatever CoroutinesRoom.execute returns for the
 * given continuation.
 */
package app.dao;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.oblalio.free.data.db.waterclean.db_2.WaterMarkDataBase;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import app.file.entity.WMFileEntity;

public final class WaterMarkDaoImpl implements WMFileDao {
    /**
     * Public so WaterMarkQueryCallable can run its query against this same database.
     */
    public final RoomDatabase database;
    public final WaterMarkInsertAdapter insertAdapter;
    public final WaterMarkDeleteAdapter deleteAdapter;
    public final WaterMarkUpdateAdapter updateAdapter;

    public WaterMarkDaoImpl(WaterMarkDataBase __db) {
        this.database = __db;
        this.insertAdapter = new WaterMarkInsertAdapter(__db);
        this.deleteAdapter = new WaterMarkDeleteAdapter(__db);
        this.updateAdapter = new WaterMarkUpdateAdapter(__db);
    }

    @Override
    public Object delete(final WMFileEntity wmFile, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, (Callable) (new Callable<Unit>() {

            @Override
            public Unit call() {
                // The transaction opened here is ended in the finally block; if the adapter
                // throws, setTransactionSuccessful is skipped and endTransaction rolls the delete
                // back.
                database.beginTransaction();
                try {
                    deleteAdapter.handle(wmFile);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    WaterMarkDaoImpl.this.database.endTransaction();
                }
            }
        }), continuation);
    }

    @Override
    public Object insert(final WMFileEntity wmFile, Continuation<? super Long> continuation) {
        return CoroutinesRoom.execute(this.database, true, (Callable) (new Callable<Long>() {

            @Override
            public Long call() {
                database.beginTransaction();
                try {
                    // The insert adapter's statement uses INSERT OR ABORT, so a row whose id
                    // already exists makes this call throw, and the transaction is rolled back
                    // instead of committed.
                    long insertedId = insertAdapter.insertAndReturnId(wmFile);
                    database.setTransactionSuccessful();
                    return insertedId;
                } finally {
                    WaterMarkDaoImpl.this.database.endTransaction();
                }
            }
        }), continuation);
    }

    @Override
    public Object queryByTypePage(int type, int curPage, Continuation<? super List<WMFileEntity>> $continuation) {
        // Pages hold ten rows, highest id first, and the page number times ten is the offset:
        // curPage 0 gives offset 0, and curPage 2 gives offset 20, which is the 21st to 30th rows.
        final String $sql = "select * from tab_jtyh_wmfile where resType=? order by id desc limit 10 offset ?*10";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire($sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, type);
        _argIndex = 2;
        _statement.bindLong(_argIndex, curPage);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // The read runs outside a transaction; the callable closes the cursor and releases
        // _statement when it finishes, so the statement is not reused after this call.
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new WaterMarkQueryCallable(this, _statement), $continuation);
    }

    @Override
    public Object update(final WMFileEntity wmFile, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, (Callable) (new Callable<Unit>() {

            @Override
            public Unit call() {
                database.beginTransaction();
                try {
                    updateAdapter.handle(wmFile);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    WaterMarkDaoImpl.this.database.endTransaction();
                }
            }
        }), continuation);
    }
}
