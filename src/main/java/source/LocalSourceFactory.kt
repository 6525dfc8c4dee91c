/*
 * A Room DAO whose methods are all suspend functions; LocalSourceFactory_Impl implements them.
 */
package source

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.obtanix.watchfreeskits.data.bean.QueryHistory

/** The drama search's query history in the "db_drama" database. */
@Dao
interface LocalSourceFactory {
    /**
     * REPLACE: inserting with an existing id overwrites that row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(history: QueryHistory)

    /** The id of the query's row, 0 when it has none. */
    @Query("SELECT id FROM query_history WHERE str = :query LIMIT 1")
    suspend fun findIdByQuery(query: String): Long

    /** The latest queries, newest first. */
    @Query("SELECT * FROM query_history ORDER BY time DESC LIMIT $HISTORY_LIMIT")
    suspend fun queryLimitLocalHistory(): List<QueryHistory>

    @Query("DELETE FROM query_history")
    suspend fun clearHistory()

    companion object {
        // Inlined into the query text, so changing it changes the SQL run by
        // queryLimitLocalHistory.
        const val HISTORY_LIMIT = 10
    }
}
