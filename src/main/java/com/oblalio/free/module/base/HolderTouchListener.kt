package com.oblalio.free.module.base

import android.view.MotionEvent
import android.view.View
import com.welsalia.base.arch.list.adapter.BaseViewHolder

// Hands the touch on to the item view of the holder.
class HolderTouchListener(val holder: BaseViewHolder<*>) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        // The touch counts as handled only if the item view itself consumed it.
        return holder.itemView.onTouchEvent(event)
    }

}
