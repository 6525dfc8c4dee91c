/*
 * Answers whether a content view can scroll up or down, asking ViewScrollUtils with the stored
 * startPoint. Only the upward check passes strict.
 */
package app.scroll;

import android.graphics.PointF;
import android.view.View;

import app.ui.scroll2.ViewScrollUtils;

public final class ScrollChecker {

    public boolean strict = true;

    public PointF startPoint;

    /**
     * When a parent is set, it answers fully, and this instance's strict and startPoint are
     * ignored.
     */
    public ScrollChecker parent;

    public final boolean canScrollUp(View content) {
        if (parent != null) {
            return parent.canScrollUp(content);
        }
        return ViewScrollUtils.canScrollUp(content, startPoint, strict);
    }

    public final boolean canScrollDown(View content) {
        if (parent != null) {
            return parent.canScrollDown(content);
        }
        return ViewScrollUtils.canScrollDown(content, startPoint);
    }

}
