/*
 * AppBarLayout behavior that stops a fling in the scrolling list once the app bar can move no
 * further in the fling's direction. Without it the list's fling keeps feeding scroll into the bar
 * at either end. The top-and-bottom offset is 0 when the bar is fully expanded and minus the total
 * scroll range when it is fully collapsed. Both overrides run the default handling first, so the
 * offset they read already includes this step.
 */
package com.oblalio.free.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

public class FixedListWithHeaderDelayBehavior extends AppBarLayout.Behavior {

    public FixedListWithHeaderDelayBehavior() {
        super();
    }

    public FixedListWithHeaderDelayBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onNestedPreScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout child, @NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
        // Type 1 is ViewCompat.TYPE_NON_TOUCH; drags made with a finger (type 0) are never stopped
        // here.
        if (type == 1) {
            //惯性滑动（type 为 1）的情况下
            int offset = getTopAndBottomOffset();
            if (dy < 0 && offset == 0) {
                //dy 小于 0 表示向下滑动
                //但 offset 为 0 时，说明 AppBarLayout 已经不能继续下滑了
                //这时我们直接告诉 type 为 1的 RecyclerView 停止滑动
                ViewCompat.stopNestedScroll(target, ViewCompat.TYPE_NON_TOUCH);
            } else if (dy > 0 && offset == -child.getTotalScrollRange()) {
                //dy 大于 0 表示向上滑动
                //但 offset 等于负的 appBarLayout 的最大滚动范围时，说明 AppBarLayout 已经不能继续上滑了
                //这时我们直接告诉 type 为 1的 RecyclerView 停止滑动
                ViewCompat.stopNestedScroll(target, ViewCompat.TYPE_NON_TOUCH);
            }
        }
    }

    @Override
    public final void onNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout child, @NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        // Runs the default handling first so getTopAndBottomOffset reflects the scroll just
        // applied.
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
        if (type == 1) {
            // Same end checks as the pre-scroll, applied to the distance the bar consumed. With a
            // range of 300 and an offset of -300, an upward dyConsumed > 0 stops the fling.
            int offset = getTopAndBottomOffset();
            if (dyConsumed < 0 && offset == 0) {
                ViewCompat.stopNestedScroll(target, ViewCompat.TYPE_NON_TOUCH);
            } else if (dyConsumed > 0 && offset == -child.getTotalScrollRange()) {
                ViewCompat.stopNestedScroll(target, ViewCompat.TYPE_NON_TOUCH);
            }
        }
    }
}
