/*
 * Room DAO for AhzyRemoteEntity rows; insert returns the new row id, while update and delete match
 * rows by primary key.
 */
package remote

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Update
import com.welsalia.database.entity.AhzyRemoteEntity

@Dao
interface AhzyRemoteDao {

    @Insert
    suspend fun insert(entity: AhzyRemoteEntity): Long

    @Update
    suspend fun update(entity: AhzyRemoteEntity)

    @Delete
    suspend fun delete(entity: AhzyRemoteEntity)

}
