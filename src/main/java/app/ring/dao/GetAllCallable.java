/*
 * Runs the read prepared by CollectRingDaoImpl.getAllCollects and maps every returned row to a
 * CollectRing. It uses the DAO's database and the query it was given, already bound. It releases
 * that query when done, so each instance is good for one call.
 */
package app.ring.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.oblalio.free.data.bean.ring.CollectRing;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class GetAllCallable implements Callable<List<CollectRing>> {
    public final RoomSQLiteQuery query;
    public final CollectRingDaoImpl dao;

    public GetAllCallable(CollectRingDaoImpl collectRingDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = collectRingDaoImpl;
        this.query = roomSQLiteQuery;
    }

    @Override
    public List<CollectRing> call() {
        // The database is read from the DAO at call time, not stored here.
        RoomDatabase database = this.dao.database;
        RoomSQLiteQuery roomQuery = this.query;
        // false skips copying the cursor. null means no cancellation signal is passed to the query
        // itself.
        Cursor cursor = DBUtil.query(database, roomQuery, false, null);
        ArrayList<CollectRing> list;
        try {
            // Column indexes are resolved by name once, so a missing column throws before any row
            // is read.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "collectId");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "imgurl");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "audiourl");
            // Sized to the row count so adding rows never triggers a resize.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Arguments follow the constructor order collectId, id, title, imgurl, audiourl,
                // as in findByTitle. Each column is null-checked so SQL NULL stays Java null. For
                // example, a row with title NULL yields a CollectRing whose title is null.
                list.add(new CollectRing(cursor.isNull(columnIndexOrThrow) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow)), cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2), cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3), cursor.isNull(columnIndexOrThrow4) ? null : cursor.getString(columnIndexOrThrow4), cursor.isNull(columnIndexOrThrow5) ? null : cursor.getString(columnIndexOrThrow5)));
            }
        } finally {
            // Runs even if mapping throws, so the cursor always closes and the query returns to
            // Room's pool. call must not run again afterwards.
            cursor.close();
            roomQuery.release();
        }
        return list;
    }
}
