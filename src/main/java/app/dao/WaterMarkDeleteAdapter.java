/*
 * Builds the delete statement for one entity, which removes the row whose id equals the entity's
 * id.
 */
package app.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.oblalio.free.data.db.waterclean.db_2.WaterMarkDataBase;

import app.file.entity.WMFileEntity;

public final class WaterMarkDeleteAdapter extends EntityDeletionOrUpdateAdapter<WMFileEntity> {
    public WaterMarkDeleteAdapter(WaterMarkDataBase __db) {
        super(__db);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `tab_jtyh_wmfile` WHERE `id` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, WMFileEntity value) {
        // A null id binds SQL NULL, and since id = NULL is never true, no row is deleted.
        if (value.getId() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindLong(1, value.getId());
        }
    }
}
