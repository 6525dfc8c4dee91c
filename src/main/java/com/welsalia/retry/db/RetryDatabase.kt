/*
 * Room database holding only RetryEntity rows at schema version 1. create builds a new instance on
 * every call, opened on the application context so that no activity is kept alive.
 */
package com.welsalia.retry.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.welsalia.retry.db.entity.RetryEntity
import db.dao.RetryDao

@Database(entities = [RetryEntity::class], version = 1)
abstract class RetryDatabase : RoomDatabase() {
    abstract fun retryDao(): RetryDao

    companion object {
        fun create(context: Context): RetryDatabase =
            Room.databaseBuilder(context.applicationContext, RetryDatabase::class.java, "ahzy_retry.db").build()
    }
}
