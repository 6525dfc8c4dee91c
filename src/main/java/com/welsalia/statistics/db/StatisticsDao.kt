/*
 * Room DAO over t_statistics. Every call suspends, and Room runs its work off the main thread.
 */
package com.welsalia.statistics.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.welsalia.statistics.db.entity.StatisticsEntity

@Dao
interface StatisticsDao {
    @Query("select count(*) from t_statistics")
    suspend fun countPending(): Int

    @Query("delete from t_statistics")
    suspend fun clearAll()

    @Insert
    suspend fun insert(entity: StatisticsEntity): Long

    @Query("delete from t_statistics where id = :id")
    suspend fun delete(id: Long)

    /**
     * Returns at most limit rows, lowest ids first. A limit of 0 returns none, and SQLite treats a
     * negative limit as no limit.
     */
    @Query("select * from t_statistics order by id limit :limit")
    suspend fun getPending(limit: Int): List<StatisticsEntity>

    @Query("select * from t_statistics where name = :name")
    suspend fun getByName(name: String): List<StatisticsEntity>
}
