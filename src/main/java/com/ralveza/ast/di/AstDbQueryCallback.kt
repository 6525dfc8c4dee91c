/*
 * Room query callback that writes every reported SQL statement to AppLogger.
 */
package com.ralveza.ast.di

import androidx.room.RoomDatabase
import logging.AppLogger

class AstDbQueryCallback : RoomDatabase.QueryCallback {
    override fun onQuery(sqlQuery: String, bindArgs: List<Any?>) {
        // Bind arguments follow a tab only when present, e.g. "sqlQuery = ...\tbindArgs = [5]".
        AppLogger.log("sqlQuery = $sqlQuery" + if (bindArgs.isEmpty()) "" else "\tbindArgs = $bindArgs")
    }
}
