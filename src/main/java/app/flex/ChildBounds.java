/*
 * Holds per-line counts and sums for one flex line, plus a bounding box that expandBounds widens
 * child by child.
 */
package app.flex;

import android.view.View;

import java.util.ArrayList;

/**
 * 描述单条 flex line 的尺寸与边界信息。
 */
public final class ChildBounds {
     public int itemCount;
     public float totalFlexGrow;
     public float totalFlexShrink;
     public int lineIndex;
     public int sumMainSize;
     public boolean hasChildren;
     public int firstIndex;
     public int lastIndex;
     public boolean isWrapped;
     public int crossSize;
    public int maxCross;
    /**
     * The min edges start at Integer.MAX_VALUE and the max edges at Integer.MIN_VALUE, so the
     * first expandBounds call replaces all four outright.
     */
    public int minLeft = Integer.MAX_VALUE;
    public int minTop = Integer.MAX_VALUE;
    public int maxRight = Integer.MIN_VALUE;
    public int maxBottom = Integer.MIN_VALUE;
    public final ArrayList children = new ArrayList<>();

     public int mainSize;

    // 按子 View 及其外边距扩展整条线的边界
    public final void expandBounds(View child, int left, int top, int right, int bottom) {
        // The child's layout params must implement FlexItem, or this cast throws
        // ClassCastException.
        FlexItem lp = (FlexItem) child.getLayoutParams();
        minLeft = Math.min(minLeft, child.getLeft() - lp.getMarginLeft() - left);
        minTop = Math.min(minTop, child.getTop() - lp.getMarginTop() - top);
        maxRight = Math.max(maxRight, child.getRight() + lp.getMarginRight() + right);
        maxBottom = Math.max(maxBottom, child.getBottom() + lp.getMarginBottom() + bottom);
    }
}
