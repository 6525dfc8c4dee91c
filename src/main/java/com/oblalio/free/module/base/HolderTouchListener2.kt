/*
 * Makes touches on one view drive the holder's item view: each event goes to the item view's
 * onTouchEvent, and that call's result reports whether the event was consumed.
 */
package com.oblalio.free.module.base

import android.view.MotionEvent
import android.view.View
import com.welsalia.base.arch.list.adapter.BaseViewHolder

// Forwards touch events to the holder's item view
class HolderTouchListener2(val holder: BaseViewHolder<*>) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        val labelNames: List<String> = RingtoneListAdapter.labelNames
        return holder.itemView.onTouchEvent(event)
    }
}
