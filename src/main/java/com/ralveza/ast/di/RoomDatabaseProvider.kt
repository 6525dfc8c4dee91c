/*
 * Koin definition creating the Room AppDatabase backed by the file AppDatabase.db.
 */
package com.ralveza.ast.di

import android.app.Application
import android.content.Context
import androidx.room.Room
import com.welsalia.common.LiveDataObserver
import com.ralveza.ast.data.db.AppDatabase
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object RoomDatabaseProvider : Function2<Scope, ParametersHolder, AppDatabase>{
    override fun invoke(p1: Scope, p2: ParametersHolder): AppDatabase {
        val builder = Room.databaseBuilder(
            p1.get<Context>(),
            AppDatabase::class.java, "AppDatabase.db")
        // The registered application is required to be the app's LiveDataObserver
        p1.get<Application>() as LiveDataObserver
        return builder.build()
    }
}
