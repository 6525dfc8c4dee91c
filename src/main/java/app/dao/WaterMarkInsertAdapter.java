/*
 * Supplies Room with the insert statement for an entity and binds its twelve fields to the
 * placeholders in the column order the SQL lists, turning each null into SQL NULL. Room's
 * EntityInsertionAdapter runs the statement, and WaterMarkDaoImpl.insert uses insertAndReturnId to
 * get the new row id.
 */
package app.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.oblalio.free.data.db.waterclean.db_2.WaterMarkDataBase;

import app.file.entity.WMFileEntity;

public final class WaterMarkInsertAdapter extends EntityInsertionAdapter<WMFileEntity> {
    public WaterMarkInsertAdapter(WaterMarkDataBase __db) {
        super(__db);
    }

    @Override
    public String createQuery() {
        // OR ABORT makes a constraint conflict, such as a duplicate id, fail the statement instead
        // of replacing the row; the placeholder order here must match the bind indexes below.
        return "INSERT OR ABORT INTO `tab_jtyh_wmfile` (`id`,`name`,`content`,`path`,`fileSize`,`time`,`resType`,`fileType`,`videoJsonResult`,`imagesJsonResult`,`selected`,`checked`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, WMFileEntity value) {
        // Each nullable field is checked first because bindLong and bindString take non-null
        // values; a null becomes bindNull at the same index.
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

        // Booleans are stored as integers: true binds 1, false binds 0, and a null Boolean stays
        // NULL instead of defaulting to false.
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
    }
}
