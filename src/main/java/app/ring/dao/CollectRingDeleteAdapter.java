/*
 * Deletes one collect row keyed on the entity's collectId. CollectRingDaoImpl.delete reaches it
 * through handle.
 */
package app.ring.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.oblalio.free.data.bean.ring.CollectRing;
import com.oblalio.free.data.db.CollectDataBase;

public final class CollectRingDeleteAdapter extends EntityDeletionOrUpdateAdapter {
    public CollectRingDeleteAdapter(CollectDataBase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        // Only collectId locates the row. The entity's other fields play no part.
        return "DELETE FROM `table_ahzy_collect` WHERE `collectId` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object entity) {
        // Callers must pass a CollectRing; any other object throws ClassCastException.
        CollectRing collectRing = (CollectRing) entity;
        // NULL matches no row, so an entity without a collectId deletes nothing.
        if (collectRing.getCollectId() == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindLong(1, collectRing.getCollectId());
        }
    }
}
