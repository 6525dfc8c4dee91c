/*
 * FrameLayout that forwards its attach, detach, measure, layout, size and focus callbacks to an
 * optional RenderCallback listener, and can take over touch events based on its event map. Each
 * callback reads the listener into a local and skips the forward when it is null, so the layout
 * works without one.
 */
package app.ui.event;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.Map;

import app.ui2.RenderCallback;

import app.event.UGenEvent;

public final class EventLayout extends FrameLayout {
    public RenderCallback listener;
    public Map<Integer, UGenEvent> eventHandlers;

    public EventLayout(Context context) {
        super(context);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        RenderCallback callback = listener;
        if (callback != null) callback.invalidate();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        RenderCallback callback = listener;
        if (callback != null) callback.reset();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        Map<Integer, UGenEvent> map = eventHandlers;
        // Event type 4 makes this layout take all touch events from its children
        if (map != null && map.containsKey(4)) return true;
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // onAttach runs before the children are laid out, and setPadding runs after and receives
        // this view's bounds. The field is read again after super, so a listener set during layout
        // gets the second call.
        RenderCallback callback = listener;
        if (callback != null) callback.onAttach();
        super.onLayout(changed, left, top, right, bottom);
        RenderCallback latest = listener;
        if (latest != null) latest.setPadding(left, top, right, bottom);
    }

    @Override
    public final void onMeasure(int width, int height) {
        RenderCallback callback = listener;
        if (callback != null) {
            // The listener may replace both measure specs, so its array must hold at least two
            // entries.
            int[] size = callback.measure(width, height);
            super.onMeasure(size[0], size[1]);
        } else {
            super.onMeasure(width, height);
        }
        RenderCallback latest = listener;
        // onDetach is called only after the measure pass has completed.
        if (latest != null) latest.onDetach();
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        RenderCallback callback = listener;
        if (callback != null) callback.setMargins(w, h, oldw, oldh);
    }

    @Override
    public final void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        RenderCallback callback = listener;
        if (callback != null) callback.setVisible(hasWindowFocus);
    }

    /**
     * The map is read on each intercept, so replacing it changes touch handling at once.
     */
    public void setEventMap(Map<Integer, UGenEvent> map) {
        this.eventHandlers = map;
    }
}
