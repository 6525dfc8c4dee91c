/*
 * A ScrollView that hands its attach, detach, measure, layout, size and focus events to an
 * optional RenderCallback held in listener. Each hook copies listener into a local and forwards
 * only when it is non-null, so with no callback the view behaves like a plain ScrollView.
 */
package app.ui.scroll;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.ScrollView;

import app.ui2.RenderCallback;

public final class LayoutScrollView extends ScrollView {
    /**
     * Assigned by the owning component after construction; leaving it null turns all forwarding
     * off.
     */
    public RenderCallback listener;

    public LayoutScrollView(Context ctx) {
        super(ctx);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Attaching asks the callback to invalidate, and detaching asks it to reset.
        RenderCallback renderCallback = listener;
        if (renderCallback != null) {
            renderCallback.invalidate();
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        RenderCallback renderCallback = listener;
        if (renderCallback != null) {
            renderCallback.reset();
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The callback receives the bounds before the superclass positions the children.
        RenderCallback renderCallback = listener;
        if (renderCallback != null) {
            renderCallback.setPadding(left, top, right, bottom);
        }
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        RenderCallback renderCallback = listener;
        if (renderCallback != null) {
            // The callback may replace both specs; the returned array must hold the width spec at
            // index 0 and the height spec at index 1.
            int[] dimensions = renderCallback.measure(widthMeasureSpec, heightMeasureSpec);
            super.onMeasure(dimensions[0], dimensions[1]);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        RenderCallback renderCallback = listener;
        if (renderCallback != null) {
            renderCallback.setMargins(w, h, oldw, oldh);
        }
    }

    @Override
    public final void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        RenderCallback renderCallback = listener;
        if (renderCallback != null) {
            // Window focus is passed on as visibility.
            renderCallback.setVisible(hasWindowFocus);
        }
    }
}
