/*
 * Only onLayoutChildren is overridden. The layout pass runs as usual, and an
 * IndexOutOfBoundsException thrown by it is logged and swallowed, which leaves that pass
 * unfinished.
 */
package com.oblalio.free.util

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import logging.AppLogger

/** A vertical list layout that logs, instead of crashing on, a list changed under a running layout. */
class WrapContentLinearLayoutManager(context: Context) : LinearLayoutManager(context) {
    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            // Exceptions of any other type still propagate.
            AppLogger.logError(e)
        }
    }
}
