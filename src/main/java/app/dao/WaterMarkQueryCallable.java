/*
 * Turns the rows of a prepared Room query into WMFileEntity objects for
 * WaterMarkDaoImpl.queryByTypePage. call runs against the DAO's database field, resolves each
 * column's index by name once, then walks the cursor and builds one entity per row, keeping nulls
 * as nulls. The cursor and the query are both let go in a finally block, so once call returns the
 * query has been released and must not be run again.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.file.entity.WMFileEntity;

public final class WaterMarkQueryCallable implements Callable<List<WMFileEntity>> {

    /**
     * Source of the database the query runs on.
     */
    public final WaterMarkDaoImpl daoImpl;

    /**
     * Bound statement held from construction; call releases it.
     */
    public final RoomSQLiteQuery query;

    public WaterMarkQueryCallable(WaterMarkDaoImpl waterMarkDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.daoImpl = waterMarkDaoImpl;
        this.query = roomSQLiteQuery;
    }

    @Override
    public List<WMFileEntity> call() {
        String _tmp;
        Boolean _tmp_9;
        Boolean _tmp_10;
        // Runs the query without copying the cursor and without a cancellation signal of its own.
        final Cursor _cursor = DBUtil.query(this.daoImpl.database, query, false, null);
        try {
            // Indices are looked up by column name, so the select's column order does not matter,
            // but a missing column throws before any row is read.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
            int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
            int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            int _cursorIndexOfResType = CursorUtil.getColumnIndexOrThrow(_cursor, "resType");
            int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
            int _cursorIndexOfVideoJsonResult = CursorUtil.getColumnIndexOrThrow(_cursor, "videoJsonResult");
            int _cursorIndexOfImagesJsonResult = CursorUtil.getColumnIndexOrThrow(_cursor, "imagesJsonResult");
            int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
            int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "checked");
            // Sized from the row count so the list does not have to grow; an empty result yields
            // an empty list, not null.
            List<WMFileEntity> _result = new ArrayList<WMFileEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                Long _tmp_0;
                Integer _tmp_1;
                Integer _tmp_2;
                String _tmp_5;
                String _tmp_6;
                String _tmp_7;
                String _tmp_8;
                // Each column is tested with isNull first, so a NULL is kept as a null wrapper
                // instead of being read as a primitive value.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmp_0 = null;
                } else {
                    _tmp_0 = _cursor.getLong(_cursorIndexOfId);
                }
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getString(_cursorIndexOfName);
                }
                if (_cursor.isNull(_cursorIndexOfContent)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getString(_cursorIndexOfContent);
                }
                if (_cursor.isNull(_cursorIndexOfPath)) {
                    _tmp_7 = null;
                } else {
                    _tmp_7 = _cursor.getString(_cursorIndexOfPath);
                }
                if (_cursor.isNull(_cursorIndexOfFileSize)) {
                    _tmp_8 = null;
                } else {
                    _tmp_8 = _cursor.getString(_cursorIndexOfFileSize);
                }
                if (_cursor.isNull(_cursorIndexOfTime)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfTime);
                }
                if (_cursor.isNull(_cursorIndexOfResType)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getInt(_cursorIndexOfResType);
                }
                if (_cursor.isNull(_cursorIndexOfFileType)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getInt(_cursorIndexOfFileType);
                }
                String _tmp_13 = _cursor.isNull(_cursorIndexOfVideoJsonResult) ? null : _cursor.getString(_cursorIndexOfVideoJsonResult);
                String _tmp_14 = _cursor.isNull(_cursorIndexOfImagesJsonResult) ? null : _cursor.getString(_cursorIndexOfImagesJsonResult);
                // Stored integers become Booleans by a non-zero test: 0 gives false, 1 or 2 give
                // true, and NULL stays null.
                Integer _tmp_15  = _cursor.isNull(_cursorIndexOfSelected) ? null : _cursor.getInt(_cursorIndexOfSelected);
                boolean _trueValue = true;
                if (_tmp_15 == null) {
                    _tmp_9 = null;
                } else {
                    _tmp_9 = _tmp_15 != 0;
                }
                Integer _tmp_16 = _cursor.isNull(_cursorIndexOfChecked) ? null : _cursor.getInt(_cursorIndexOfChecked);
                if (_tmp_16 == null) {
                    _tmp_10 = null;
                } else {
                    _tmp_10 = _tmp_16 != 0 ? _trueValue : false;
                }
                // Constructor arguments follow the table's column order: id, name, content, path,
                // fileSize, time, resType, fileType, the two JSON strings, then selected and
                // checked.
                _result.add(new WMFileEntity(_tmp_0, _tmp_5, _tmp_6, _tmp_7, _tmp_8, _tmp, _tmp_1, _tmp_2, _tmp_13, _tmp_14, _tmp_9, _tmp_10));
            }
            return _result;
        } finally {
            // The cursor is closed before the query is released, so the statement goes back to
            // Room's shared pool only after its results are no longer read.
            _cursor.close();
            query.release();
        }
    }
}
