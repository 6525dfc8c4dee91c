/*
 * Extends OooO00o_2 with the scroll range, the current scroll and clamping of an offset.
 */
package app.ui.scroll3;

import com.qmuiteam.qmui.nestedScroll.OooO00o_2;

public interface ScrollRange extends OooO00o_2 {
    int getScrollOffsetRange();

    int getCurrentScroll();

    int clampScroll(int offset);
}
