/*
 * A LinearLayoutManager whose smoothScrollToPosition uses a LinearSmoothScroller with an
 * adjustable per-pixel speed, while the layout manager supplies the scroll direction.
 */
package com.obtanix.watchfreeskits.widget

import android.graphics.PointF
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class MarqueeLayoutManager
 protected constructor() :
     LinearLayoutManager(null) {
    private val speed = 0f
    override fun smoothScrollToPosition(
        recyclerView: RecyclerView,
        state: RecyclerView.State,
        position: Int
    ) {
        val linearSmoothScroller: LinearSmoothScroller =
            object : LinearSmoothScroller(recyclerView.context) {
                override fun computeScrollVectorForPosition(targetPosition: Int): PointF? {
                    return this@MarqueeLayoutManager.computeScrollVectorForPosition(
                        targetPosition
                    )
                }

                // Returns milliseconds per pixel. A speed of zero or below keeps the default;
                // otherwise, for example, speed 2 at density 2 gives 1 ms per pixel, so a larger
                // speed scrolls slower.
                override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                    if (speed <= 0f) return super.calculateSpeedPerPixel(displayMetrics)
                    return speed / displayMetrics.density //这里修改滚动速度
                }
            }
        linearSmoothScroller.targetPosition = position
        startSmoothScroll(linearSmoothScroller)
    }
}
