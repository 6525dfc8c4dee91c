/*
 * Opens the private preferences file named configs from the resolved Context.
 */
package app.di2

import android.content.Context
import android.content.SharedPreferences
import org.koin.core.scope.Scope

/**
 * 配置
 */
fun Scope.PreferencesDefinition(): SharedPreferences {
    return get<Context>().getSharedPreferences("configs", Context.MODE_PRIVATE)
}
