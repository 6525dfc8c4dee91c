/*
 * Draws nothing and reports empty bounds. The bounds override lets the superclass run first, then
 * zeroes the rectangle. The draw override only passes the alpha to OooO0oo.
 */
package app.layer;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import com.bytedance.adsdk.lottie.si.si.OooO0O0_2;
import com.bytedance.adsdk.lottie.si.si.lr;

import anim.CompositionDrawable;

public final class NullLayer extends OooO0O0_2 {
    public NullLayer(CompositionDrawable lottieDrawable, lr layerInfo) {
        super(lottieDrawable, layerInfo);
    }

    @Override
    public void OooO0O0(RectF outBounds, Matrix parentMatrix, boolean applyParentClipping) {
        super.OooO0O0(outBounds, parentMatrix, applyParentClipping);
        // This overwrites whatever the superclass wrote, so callers always get an empty rectangle.
        outBounds.set(0.0f, 0.0f, 0.0f, 0.0f);
    }

    @Override
    public void OooO0o0(Canvas canvas, Matrix parentMatrix, int alpha) {
        OooO0oo(alpha);
    }
}
