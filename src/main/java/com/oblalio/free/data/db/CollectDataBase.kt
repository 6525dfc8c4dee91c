/*
 * Lazily builds one Room database of CollectRing rows in the file "ahzy_database_ring" and hands
 * out its CollectRingDao; the application Context is taken from Koin, so Koin must be started
 * before the first getInstance call.
 */
package com.oblalio.free.data.db

import android.app.Application
import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import com.oblalio.free.data.bean.ring.CollectRing

import app.ring.dao.CollectRingDao

import org.koin.java.KoinJavaComponent.inject

@Database(entities = [CollectRing::class], version = 1)
abstract class CollectDataBase : RoomDatabase() {
    abstract fun collectDao(): CollectRingDao

    companion object {
        private var instance: CollectDataBase? = null

        fun getInstance(): CollectDataBase {
            if (instance == null) {
                //双重锁
                synchronized(CollectDataBase::class.java) {
                    // Rechecked inside the lock so two threads that both saw null still build only
                    // one database.
                    if (instance == null) {
                        // On a schema version change without a migration, Room drops and recreates
                        // the tables, so stored rows are lost.
                        instance = Room.databaseBuilder(
                            inject<Context>(Application::class.java).value,
                            CollectDataBase::class.java,
                            "ahzy_database_ring"
                        ).fallbackToDestructiveMigration().build()
                    }
                }
            }
            return instance!!
        }
    }
}
