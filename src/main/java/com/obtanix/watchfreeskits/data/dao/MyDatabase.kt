/*
 * Declares a single-table database at version 1. query() returns its LocalSourceFactory, and
 * instance is a shared holder that starts as null.
 */
package com.obtanix.watchfreeskits.data.dao

import androidx.room.Database
import androidx.room.RoomDatabase
import com.obtanix.watchfreeskits.data.bean.QueryHistory
import source.LocalSourceFactory

/** The drama part's database "db_drama": the search query history. */
@Database(entities = [QueryHistory::class], version = 1, exportSchema = false)
abstract class MyDatabase : RoomDatabase() {
    abstract fun query(): LocalSourceFactory

    companion object {
        /** The one open database; the search screen opens it first. */
        var instance: MyDatabase? = null
    }
}
