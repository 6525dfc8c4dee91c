/*
 * Room data-access interface for WM file records: insert returns the new row id, update and delete
 * match rows by primary key, and paged reads run newest first.
 */
package app.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import app.file.entity.WMFileEntity

@Dao
interface WMFileDao {


    @Insert
    suspend fun insert(history: WMFileEntity): Long


    @Update
    suspend fun update(history: WMFileEntity)


    @Delete
    suspend fun delete(history: WMFileEntity)


    /**
     * Pages hold ten rows each, newest first: pageIndex 0 returns rows 1 to 10, and pageIndex 2
     * skips 20 rows. An empty list means the page is past the end.
     */
    @Query("select * from tab_jtyh_wmfile where resType=:type order by id desc limit 10 offset :pageIndex*10")
    suspend fun queryByTypePage(type:Int, pageIndex:Int): List<WMFileEntity>
}
