/*
 * Lazily builds one Room database of WMFileEntity rows in the file "jtyh_database_wmfile" and
 * exposes its WMFileDao, with the Context resolved from Koin on the first call.
 */
package com.oblalio.free.data.db.waterclean.db_2

import android.app.Application
import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import app.dao.WMFileDao

import app.file.entity.WMFileEntity

import org.koin.java.KoinJavaComponent.inject

@Database(entities = [WMFileEntity::class],version = 1)
abstract class WaterMarkDataBase:RoomDatabase() {
    abstract fun waterMarkDao(): WMFileDao

    companion object{
        private var instance: WaterMarkDataBase?= null
        fun getInstance(): WaterMarkDataBase{
            if (instance == null ){
                //双重锁
                synchronized(WaterMarkDataBase::class.java){
                    // Second check under the lock keeps a racing thread from building a second
                    // instance.
                    if (instance == null){
                        // No destructive fallback is set here, so raising the version without a
                        // Migration makes Room fail when it opens the database.
                        instance = Room.databaseBuilder(
                            inject<Context>(Application::class.java).value,
                            WaterMarkDataBase::class.java,
                            "jtyh_database_wmfile"
                        ).build()
                    }
                }
            }
            return instance!!
        }
    }

}
