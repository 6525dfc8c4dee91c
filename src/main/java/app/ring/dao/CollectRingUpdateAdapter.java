/*
 * Rewrites all five columns of one collect row, locating it by the entity's collectId.
 * CollectRingDaoImpl.update runs it through handle, which reports how many rows changed.
 */
package app.ring.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.oblalio.free.data.bean.ring.CollectRing;
import com.oblalio.free.data.db.CollectDataBase;

public final class CollectRingUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public CollectRingUpdateAdapter(CollectDataBase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        // Six placeholders: the five SET values in column order, then the WHERE key in sixth
        // place.
        return "UPDATE OR ABORT `table_ahzy_collect` SET `collectId` = ?,`id` = ?,`title` = ?,`imgurl` = ?,`audiourl` = ? WHERE `collectId` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object entity) {
        // The cast requires a CollectRing; any other object throws ClassCastException.
        CollectRing collectRing = (CollectRing) entity;
        // collectId is bound twice, here and at position 6. The row found by its key therefore
        // keeps the same key after the update.
        if (collectRing.getCollectId() == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindLong(1, collectRing.getCollectId());
        }
        if (collectRing.getId() == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, collectRing.getId());
        }
        if (collectRing.getTitle() == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, collectRing.getTitle());
        }
        if (collectRing.getImgurl() == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, collectRing.getImgurl());
        }
        if (collectRing.getAudiourl() == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5, collectRing.getAudiourl());
        }
        // WHERE clause key
        if (collectRing.getCollectId() == null) {
            // A null key compares unequal to every row, so such an entity updates zero rows.
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindLong(6, collectRing.getCollectId());
        }
    }
}
