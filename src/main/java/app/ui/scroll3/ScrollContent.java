/*
 * Extends OooO00o_2 with reading the content height and setting the scroll offset.
 */
package app.ui.scroll3;

import com.qmuiteam.qmui.nestedScroll.OooO00o_2;

public interface ScrollContent extends OooO00o_2 {
    int getContentHeight();

    void setScrollOffset(int offset);
}
