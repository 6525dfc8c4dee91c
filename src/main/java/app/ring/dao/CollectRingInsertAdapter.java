/*
 * Builds and binds the insert statement for one CollectRing. Each of its five fields goes to the
 * placeholder at its column's position. CollectRingDaoImpl.insert runs it through
 * insertAndReturnId, which yields the new row's rowid.
 */
package app.ring.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.oblalio.free.data.bean.ring.CollectRing;
import com.oblalio.free.data.db.CollectDataBase;

public final class CollectRingInsertAdapter extends EntityInsertionAdapter {
    public CollectRingInsertAdapter(CollectDataBase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        // OR ABORT makes a constraint conflict fail the statement and throw. The caller's
        // transaction then rolls back.
        return "INSERT OR ABORT INTO `table_ahzy_collect` (`collectId`,`id`,`title`,`imgurl`,`audiourl`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object entity) {
        // Placeholder numbers must follow the column list order above: collectId 1, id 2, title 3,
        // imgurl 4, audiourl 5.
        CollectRing collectRing = (CollectRing) entity;
        // Each null field is bound as SQL NULL rather than skipped, so all five placeholders are
        // always filled.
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
    }
}
