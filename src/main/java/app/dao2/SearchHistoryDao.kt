/*
 * Room DAO for search history that streams entries newest first and clears the table, inheriting
 * insert, delete and update.
 */
package app.dao2

import androidx.room.Dao
import androidx.room.Query
import app.entity.SearchHistory
import kotlinx.coroutines.flow.Flow

@Dao
abstract class SearchHistoryDao : BaseDao<SearchHistory> {

    /**
     * Since content is the primary key and inserts replace, re-inserting a search moves it to the
     * top.
     */
    @Query("SELECT * FROM SearchHistory ORDER BY updateTime DESC")
    abstract fun observeAll(): Flow<List<SearchHistory>>

    @Query("DELETE FROM SearchHistory")
    abstract suspend fun deleteAll()

}
