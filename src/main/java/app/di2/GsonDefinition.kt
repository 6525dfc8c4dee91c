/*
 * Supplies a Gson with default settings from a plain GsonBuilder.
 */
package app.di2

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import org.koin.core.scope.Scope

fun Scope.GsonDefinition(): Gson {
    return GsonBuilder().create()
}
