/*
 * Room database with a single table of statistics rows. getInstance builds it once per process,
 * and the two query helpers pass their calls to the DAO that dao() supplies.
 */
package com.welsalia.statistics.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.welsalia.statistics.db.entity.StatisticsEntity

@Database(entities = [StatisticsEntity::class], version = 1)
abstract class StatisticsDatabase : RoomDatabase() {
    abstract fun dao(): StatisticsDao

    /** The oldest rows still waiting for upload, at most limit of them. */
    suspend fun getPending(limit: Int): List<StatisticsEntity> = dao().getPending(limit)

    suspend fun getByName(name: String): List<StatisticsEntity> = dao().getByName(name)

    companion object {
        @Volatile
        private var instance: StatisticsDatabase? = null

        // Double-checked locking. The volatile read skips the lock once the database is built. The
        // second check inside synchronized stops two threads from each building one. The
        // application context keeps any activity from being held.
        fun getInstance(context: Context): StatisticsDatabase = instance ?: synchronized(this) {
            instance ?: Room.databaseBuilder(context.applicationContext, StatisticsDatabase::class.java, "ahzy_statistics.db")
                .build().also { instance = it }
        }
    }
}
