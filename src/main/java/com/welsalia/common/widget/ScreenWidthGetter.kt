/*
 * Returns the current display width in pixels on each call.
 */
package com.welsalia.common.widget

import android.content.Context

class ScreenWidthGetter(private val context: Context) : () -> Int {
    override fun invoke() = context.resources.displayMetrics.widthPixels
}
