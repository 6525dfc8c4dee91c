package com.welsalia.common

import android.content.Context

object AdHelper {
    /** How the app restyles the common dialogs; null keeps the module's own look. */
    val styleConfig = StyleConfig()

    class StyleConfig {
        var layoutRes: Int? = null
        var topImageRes: Int? = null
        var backgroundRes: Int? = null
    }

    /** The key the app's server knows this app by: its package name. */
    fun getAppKey(context: Context): String = context.packageName
}
