package com.welsalia.common

import android.content.Context

object AdHelper {
    /** The key the app's server knows this app by: its package name. */
    fun getAppKey(context: Context): String = context.packageName
}
