/*
 * Wraps the Gson resolved from the Koin scope in a new GsonConfigurer.
 */
package app.di2

import com.google.gson.Gson
import com.oblalio.free.data.net.GsonConfigurer
import org.koin.core.scope.Scope

fun Scope.ApiClientDefinition(): GsonConfigurer {
    val gson = get<Gson>()
    return GsonConfigurer(gson)
}
