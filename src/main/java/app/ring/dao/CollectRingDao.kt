/*
 * Room access to collected rings, returned newest first by id.
 */
package app.ring.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.oblalio.free.data.bean.ring.CollectRing

@Dao
interface CollectRingDao {
    @Insert
    suspend fun insert(collect: CollectRing): Long?



    @Update
    suspend fun update(collect: CollectRing)



    @Delete
    suspend fun delete(collect: CollectRing)



    @Query("SELECT * FROM table_ahzy_collect ORDER BY id DESC")
    suspend fun getAllCollects(): List<CollectRing>



    /**
     * Matches the title exactly. An empty list means no ring with that title is collected, and
     * several rows can match.
     */
    @Query("SELECT * FROM table_ahzy_collect WHERE title = :title ORDER BY id DESC")
    suspend fun findByTitle(title: String): List<CollectRing>
}
