/*
 * Shared statement that clears every row from the collect table. It takes no bound parameters.
 */
package app.ring.dao;

import androidx.room.SharedSQLiteStatement;

import com.oblalio.free.data.db.CollectDataBase;

public final class CollectRingDeleteAllStatement extends SharedSQLiteStatement {
    public CollectRingDeleteAllStatement(CollectDataBase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM table_ahzy_collect";
    }
}
