/*
 * Fills a single-colour rectangle sized layerData.OooOO0 by layerData.OooOO0O, with colour
 * layerData.OooOO0o. The bounds override maps that rectangle through the OooOOO matrix. The draw
 * override maps the four corners through the parent matrix and fills the resulting quadrilateral.
 * Its alpha combines the colour's own alpha, an opacity from the clock and the alpha passed in.
 */
package app.layer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.bytedance.adsdk.lottie.si.si.OooO0O0_2;
import com.bytedance.adsdk.lottie.si.si.lr;

import anim.CompositionDrawable;
import render.LayerPaint;
import keyframe.Clock;

public final class SolidLayer extends OooO0O0_2 {
    public final lr layerData;
    public final LayerPaint paint;
    public final RectF bounds;
    public final float[] points;
    public final Path path;

    public SolidLayer(CompositionDrawable lottieDrawable, lr layerInfo) {
        super(lottieDrawable, layerInfo);
        this.bounds = new RectF();
        this.paint = new LayerPaint();
        this.path = new Path();
        this.points = new float[8];
        layerData = layerInfo;
        paint.setAlpha(0);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(layerInfo.OooOO0o);
    }

    @Override
    public void OooO0O0(RectF outBounds, Matrix parentMatrix, boolean applyParentClipping) {
        super.OooO0O0(outBounds, parentMatrix, applyParentClipping);
        bounds.set(0, 0, layerData.OooOO0, layerData.OooOO0O);
        OooOOO.mapRect(bounds);
        outBounds.set(bounds);
    }

    @Override
    public void OooO0o0(Canvas canvas, Matrix parentMatrix, int alpha) {
        OooO0oo(alpha);
        int solidRgb = layerData.OooOO0o;
        int solidAlpha = Color.alpha(solidRgb);
        // A fully transparent colour draws nothing, and the paint alpha is left as it was.
        if (solidAlpha == 0) return;
        Clock clock = OooOo0o.clock;
        // With no clock the opacity is taken as 100, which is full strength.
        int opacity = clock == null ? 100 : ((Integer) clock.getValue()).intValue();
        // For example, colour alpha 255, opacity 50 and alpha 255 give 1 * 0.5 * 1 * 255 = 127.5,
        // which is truncated to 127.
        int finalAlpha = (int) ((solidAlpha / 255f * opacity / 100f) * (alpha / 255f) * 255);
        paint.setAlpha(finalAlpha);
        if (finalAlpha > 0) {
            points[0] = 0.0f;
            points[1] = 0.0f;
            points[2] = layerData.OooOO0;
            points[3] = 0.0f;
            points[4] = layerData.OooOO0;
            points[5] = layerData.OooOO0O;
            points[6] = 0.0f;
            points[7] = layerData.OooOO0O;
            // The corners are mapped one by one instead of mapping a RectF, so rotation and skew
            // survive; a mapped RectF would become an axis-aligned box.
            parentMatrix.mapPoints(points);
            path.reset();
            path.moveTo(points[0], points[1]);
            path.lineTo(points[2], points[3]);
            path.lineTo(points[4], points[5]);
            path.lineTo(points[6], points[7]);
            path.lineTo(points[0], points[1]);
            path.close();
            canvas.drawPath(path, paint);
        }
    }
}
