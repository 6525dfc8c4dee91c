/*
 * Generic Room operations shared by entity DAOs; inserts replace rows with clashing keys and
 * return row ids, while delete and update match by primary key.
 */
package app.dao2

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update

interface BaseDao<T> {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(item: T): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(vararg item: T): Array<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(item: List<T>): List<Long>

    @Delete
    suspend fun delete(item: T)

    @Update
    suspend fun update(item: T)
}
