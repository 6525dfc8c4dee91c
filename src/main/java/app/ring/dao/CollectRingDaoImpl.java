/*
 * Implements the ring-collection DAO for Room over one SQLite table. Insert, update and delete
 * each open a transaction and hand the entity to the matching adapter built in the constructor, so
 * each write either fully applies or rolls back. Reads acquire a RoomSQLiteQuery, bind any
 * arguments, and run a callable that turns each cursor row into a CollectRing. Every operation is
 * suspend-style: it returns whatever CoroutinesRoom.execute returns and resumes the given
 * continuation with the result.
 */
package app.ring.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.oblalio.free.data.bean.ring.CollectRing;
import com.oblalio.free.data.db.CollectDataBase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class CollectRingDaoImpl implements CollectRingDao {
    /**
     * Shared with GetAllCallable, which reads this field to run its query against the same
     * database.
     */
    public final RoomDatabase database;
    public final CollectRingDeleteAdapter deleteAdapter;
    public final CollectRingInsertAdapter insertAdapter;
    public final CollectRingUpdateAdapter updateAdapter;

    /**
     * All three adapters get the same database, so their statements run inside the transactions
     * opened below.
     */
    public CollectRingDaoImpl(CollectDataBase collectDataBase) {
        this.database = collectDataBase;
        this.insertAdapter = new CollectRingInsertAdapter(collectDataBase);
        this.deleteAdapter = new CollectRingDeleteAdapter(collectDataBase);
        this.updateAdapter = new CollectRingUpdateAdapter(collectDataBase);
        new CollectRingDeleteAllStatement(collectDataBase);
    }

    /**
     * Every mapped column is a Long or a String, so no type converters are needed.
     */
    public static List<Class<?>> getRequiredConverters() {
        return java.util.Collections.emptyList();
    }

    @Override
    public Object insert(CollectRing collectRing, Continuation<? super Long> continuation) {
        // true marks the work as transactional, so CoroutinesRoom runs it on Room's transaction
        // executor rather than the caller's thread.
        return CoroutinesRoom.execute(this.database, true, new Callable<Long>() {
            @Override
            public Long call() {
                // If insertAndReturnId throws, setTransactionSuccessful is skipped and
                // endTransaction rolls the insert back.
                database.beginTransaction();
                try {
                    // The statement is INSERT OR ABORT, so a constraint conflict throws here
                    // instead of replacing the existing row.
                    long id = insertAdapter.insertAndReturnId(collectRing);
                    database.setTransactionSuccessful();
                    return id;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object update(CollectRing collectRing, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                database.beginTransaction();
                try {
                    // Rewrites the row whose collectId matches the entity's. A missing match
                    // changes zero rows and raises no error.
                    updateAdapter.handle(collectRing);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object delete(CollectRing collectRing, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                database.beginTransaction();
                try {
                    // Deletes by collectId only. A null collectId binds NULL, and NULL never
                    // compares equal, so nothing is deleted.
                    deleteAdapter.handle(collectRing);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public final Object getAllCollects(Continuation<? super List<CollectRing>> continuation) {
        // The query has no placeholders, hence 0 bound arguments. GetAllCallable releases it after
        // one run.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM table_ahzy_collect ORDER BY id DESC", 0);
        // false means no transaction. The cancellation signal lets the read stop when the
        // coroutine is cancelled.
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new GetAllCallable(this, query), continuation);
    }

    @Override
    public final Object findByTitle(String str, Continuation<? super List<CollectRing>> continuation) {
        RoomSQLiteQuery titleQuery = RoomSQLiteQuery.acquire("SELECT * FROM table_ahzy_collect WHERE title = ? ORDER BY id DESC", 1);
        // A null title binds NULL, which "title = ?" never matches, so a null title always yields
        // an empty list.
        if (str == null) {
            titleQuery.bindNull(1);
        } else {
            titleQuery.bindString(1, str);
        }
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new Callable<List<CollectRing>>() {
            @Override
            public List<CollectRing> call() {
                Cursor cursor = DBUtil.query(database, titleQuery, false, null);
                ArrayList<CollectRing> list;
                try {
                    // Indexes are looked up once before the loop. A missing column throws before
                    // any row is read.
                    int collectIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "collectId");
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int imgurlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imgurl");
                    int audiourlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "audiourl");
                    // Sized to the row count so the list does not grow while rows are added.
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // The isNull checks keep SQL NULL as Java null instead of getLong's 0 or
                        // getString's value.
                        Long collectId = cursor.isNull(collectIdIndex) ? null : Long.valueOf(cursor.getLong(collectIdIndex));
                        String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                        String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                        String imgurl = cursor.isNull(imgurlIndex) ? null : cursor.getString(imgurlIndex);
                        String audiourl = cursor.isNull(audiourlIndex) ? null : cursor.getString(audiourlIndex);
                        list.add(new CollectRing(collectId, id, title, imgurl, audiourl));
                    }
                } finally {
                    // Runs even when mapping throws. After release the query returns to Room's
                    // pool, so each findByTitle call must acquire its own.
                    cursor.close();
                    titleQuery.release();
                }
                return list;
            }
        }, continuation);
    }
}
