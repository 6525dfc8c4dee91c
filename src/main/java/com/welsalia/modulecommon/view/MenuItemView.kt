/*
 * Builds its row in code from two styled attributes: the title text and an optional right layout's
 * resource id.
 */
package com.welsalia.modulecommon.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.welsalia.modulecommon.R

/** A row of the "mine" page: its title and, at its end, its right view (a switch, a button, an arrow). */
class MenuItemView(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    init {
        gravity = Gravity.CENTER_VERTICAL
        val a = context.obtainStyledAttributes(attrs, R.styleable.MenuItemView)
        // Width 0 with weight 1 lets the title take all free space, which pushes the right view to
        // the end.
        addView(TextView(context).apply { text = a.getText(R.styleable.MenuItemView_android_text) },
            LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        val right = a.getResourceId(R.styleable.MenuItemView_rightLayout, 0)
        if (right != 0) LayoutInflater.from(context).inflate(right, this, true)
        a.recycle()
    }

    /**
     * This is the last child, so without a rightLayout it is the title TextView itself.
     */
    val rightView: View get() = getChildAt(childCount - 1)
}
