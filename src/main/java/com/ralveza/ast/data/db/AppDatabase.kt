/*
 * Declares a Room database at schema version 1 that stores SearchHistory rows and provides a
 * SearchHistoryDao for them.
 */
package com.ralveza.ast.data.db

import androidx.room.Database
import androidx.room.RoomDatabase
import app.dao2.SearchHistoryDao
import app.entity.SearchHistory

@Database(entities = [SearchHistory::class], version = 1)
abstract class AppDatabase:RoomDatabase() {
    abstract fun getSearchHistoryDao():SearchHistoryDao
}
