/*
 * Supplies the update statement for an entity, which overwrites every column of the row whose id
 * matches the entity's id with the entity's current values. It binds thirteen placeholders: the
 * first twelve for the SET list and the last for the WHERE clause. WaterMarkDaoImpl.update runs it
 * through handle inside a transaction.
 */
package app.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.oblalio.free.data.db.waterclean.db_2.WaterMarkDataBase;

import app.file.entity.WMFileEntity;

public final class WaterMarkUpdateAdapter extends EntityDeletionOrUpdateAdapter<WMFileEntity> {
    public WaterMarkUpdateAdapter(WaterMarkDataBase __db) {
        super(__db);
    }

    @Override
    public String createQuery() {
        // OR ABORT makes a constraint conflict fail the statement; since id is also in the SET
        // list, the same id is written back.
        return "UPDATE OR ABORT `tab_jtyh_wmfile` SET `id` = ?,`name` = ?,`content` = ?,`path` = ?,`fileSize` = ?,`time` = ?,`resType` = ?,`fileType` = ?,`videoJsonResult` = ?,`imagesJsonResult` = ?,`selected` = ?,`checked` = ? WHERE `id` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, WMFileEntity value) {
        // Null fields bind NULL because the bind methods take non-null values; each index must
        // follow the SET list order.
        if (value.getId() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindLong(1, value.getId());
        }

        if (value.getName() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.getName());
        }

        if (value.getContent() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.getContent());
        }

        if (value.getPath() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.getPath());
        }

        if (value.getFileSize() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, value.getFileSize());
        }

        if (value.getTime() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, value.getTime());
        }

        if (value.getResType() == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindLong(7, value.getResType());
        }

        if (value.getFileType() == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindLong(8, value.getFileType());
        }

        if (value.getVideoJsonResult() == null) {
            stmt.bindNull(9);
        } else {
            stmt.bindString(9, value.getVideoJsonResult());
        }

        if (value.getImagesJsonResult() == null) {
            stmt.bindNull(10);
        } else {
            stmt.bindString(10, value.getImagesJsonResult());
        }

        // true binds 1, false binds 0 and a null Boolean binds NULL, which matches what
        // WaterMarkQueryCallable reads back by testing for non-zero.
        Integer _tmp;
        if (value.getSelected() == null) {
            _tmp = null;
        } else {
            _tmp = value.getSelected() ? 1 : 0;
        }

        if (_tmp == null) {
            stmt.bindNull(11);
        } else {
            stmt.bindLong(11, _tmp);
        }

        Integer _tmp_1;
        if (value.getChecked() == null) {
            _tmp_1 = null;
        } else {
            _tmp_1 = value.getChecked() ? 1 : 0;
        }

        if (_tmp_1 == null) {
            stmt.bindNull(12);
        } else {
            stmt.bindLong(12, _tmp_1);
        }

        // The WHERE id is bound again at index 13 from the same getter; with a null id, id = NULL
        // matches no row, so nothing is updated.
        if (value.getId() == null) {
            stmt.bindNull(13);
        } else {
            stmt.bindLong(13, value.getId());
        }
    }
}
