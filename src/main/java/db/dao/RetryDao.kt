/*
 * Room DAO for the t_retry table that inserts, updates and deletes retry records and reads them
 * all back.
 */
package db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.welsalia.retry.db.entity.RetryEntity

/**
 * Retry的Dao
 *
 */
@Dao
interface RetryDao {

    /**
     * Returns the row id that Room assigns to the inserted entity.
     */
    @Insert
    suspend fun insert(entity: RetryEntity): Long

    @Update
    suspend fun update(entity: RetryEntity)


    // 清理数据库的
    @Query("delete from t_retry where expireTime < :currentTime")
    suspend fun deleteExpired(currentTime: Long)

    @Query("delete from t_retry where id = :id")
    suspend fun delete(id: Long)

    // 数据库获取数据的
    @Query("select * from t_retry")
    suspend fun getAll(): List<RetryEntity>
}
