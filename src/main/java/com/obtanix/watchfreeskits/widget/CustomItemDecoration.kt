/*
 * Adds horizontal gaps around RecyclerView items, with a wider outer gap before the first item and
 * after the last. Both sizes are converted to pixels once, using a Context from the Koin
 * container.
 */
package com.obtanix.watchfreeskits.widget

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.koin.core.context.GlobalContext
import util.DensityUtils

class CustomItemDecoration : RecyclerView.ItemDecoration() {
    private val spacing: Int
    private val edgeSpacing: Int

    /**
     * Throws IllegalStateException if Koin has not started, so construct this only after startup.
     */
    init {
        // 在构造函数中进行初始化，Context 从全局 Koin 容器中获取
        val koinApp = GlobalContext.getOrNull()
            ?: throw IllegalStateException("KoinApplication has not been started")
        spacing = DensityUtils.dpToPx(
            koinApp.get<Context>(), 10
        ) // 设置项之间的间距为 10dp
        val edgeKoinApp = GlobalContext.getOrNull()
            ?: throw IllegalStateException("KoinApplication has not been started")
        edgeSpacing = DensityUtils.dpToPx(
            edgeKoinApp.get<Context>(), 12
        ) // 第一项和最后一项外侧的间距为 12dp
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val itemPosition = parent.getChildAdapterPosition(view)
        val itemCount = parent.adapter?.itemCount ?: 0
        val edgeSpacingPx = edgeSpacing
        val spacingPx = spacing

        // Neighbours each add spacing, so two middle items end up two spacings apart. A single
        // item takes this branch and gets spacing, not the edge gap, on its right.
        if (itemPosition == 0) { // 第一项
            outRect.left = edgeSpacingPx
            outRect.right = spacingPx
        } else if (itemPosition == itemCount - 1) { // 最后一项
            outRect.left = spacingPx
            outRect.right = edgeSpacingPx
        } else { // 中间的项
            outRect.left = spacingPx
            outRect.right = spacingPx
        }
    }
}
