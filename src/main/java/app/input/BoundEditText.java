/*
 * EditText that forwards its attach, detach, measure, layout, size and focus callbacks to an
 * optional RenderCallback target. The component that creates the view sets this target. With no
 * target set, every override only calls the superclass.
 */
package app.input;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.EditText;

import app.ui2.RenderCallback;

public final class BoundEditText extends EditText {

    /**
     * May be null; every forwarding override checks it first.
     */
    public RenderCallback target;

    public BoundEditText(Context context) {
        super(context);
    }

    @Override
    public final void onAttachedToWindow() {
        // The target is notified only after the superclass has finished attaching.
        super.onAttachedToWindow();
        var tar = target;
        if (tar != null) {
            tar.invalidate();
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        var tar = target;
        if (tar != null) {
            tar.reset();
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The layout bounds reach the target before the superclass lays out.
        var tar = target;
        if (tar != null) {
            tar.setPadding(left, top, right, bottom);
        }
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        var tar = target;
        if (tar != null) {
            // The target's two-element result replaces both values handed to the superclass
            // measure.
            var size = tar.measure(widthMeasureSpec, heightMeasureSpec);
            var widthSize = size[0];
            var heightSize = size[1];
            super.onMeasure(widthSize, heightSize);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        var tar = target;
        if (tar != null) {
            // New and old sizes are forwarded after the superclass has recorded them.
            tar.setMargins(w, h, oldw, oldh);
        }
    }

    @Override
    public final void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        var tar = target;
        if (tar != null) {
            // Passes the focus flag the superclass has just received.
            tar.setVisible(hasWindowFocus);
        }
    }
}
