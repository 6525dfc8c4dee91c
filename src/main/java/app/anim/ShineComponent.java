/*
 * Paints a slanted band that sweeps across the host view as host.jf() grows. The band is filled
 * with a linear gradient parsed from "backgroundColor", or with a three-stop blend built from one
 * solid color. parseConfig converts the width and colors, and updateSize records the dimensions
 * and adds a rounded outline using the corner radius read in the constructor. draw rebuilds the
 * band path and shader every frame and clips them to that outline.
 */
package app.anim;

import android.animation.PropertyValuesHolder;
import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;
import android.text.TextUtils;

import app.ui.GradientParser;
import app.ui.UiUtils;

import java.util.ArrayList;

import org.json.JSONObject;

public final class ShineComponent extends BaseComponent {

    public final Path clipPath;
    public final Path shinePath;
    public final Paint shinePaint = new Paint();
    public final float cornerRadius;
    /**
     * Band edges lean 30 degrees; TAN30 is the horizontal shift per pixel of height.
     */
    public static final float TAN30 = (float) Math.tan((float) Math.toRadians(30));
    public static final float COS30 = (float) Math.cos((float) Math.toRadians(30));
    public static final float SIN30 = (float) Math.sin((float) Math.toRadians(30));
    public int shineWidth;
    public int shineColor;
    public int solidColor;
    public boolean useGradient = true;
    public GradientParser.GradientSpec gradient;
    public int width;
    public int height;
    public float skewOffset;

    public ShineComponent(JSONObject config, com.bytedance.adsdk.ugeno.m.OooO0OO_2 renderView) {
        super(config, renderView);
        shinePaint.setAntiAlias(true);
        clipPath = new Path();
        cornerRadius = renderView.d();
        shinePath = new Path();
    }

    @Override
    public final void parseConfig() {
        // The width is taken in dp, default 30, and passed through UiUtils.dpToPx with the host
        // view's context.
        shineWidth = (int) UiUtils.dpToPx(host.o().getContext(), config.optInt("shineWidth", 30));
        var colorStr = config.optString("backgroundColor", "linear-gradient(90deg, rgba(255, 255, 255, 0), rgba(255, 255, 255, 0.25) 30%, rgba(255, 255, 255, 0.3) 50%, rgba(255, 255, 255, 0.25) 70%, rgba(255, 255, 255, 0))");
        // An explicit empty string falls back to the same default gradient as a missing key.
        if (TextUtils.isEmpty(colorStr)) {
            colorStr = "linear-gradient(90deg, rgba(255, 255, 255, 0), rgba(255, 255, 255, 0.25) 30%, rgba(255, 255, 255, 0.3) 50%, rgba(255, 255, 255, 0.25) 70%, rgba(255, 255, 255, 0))";
        }
        if (colorStr.startsWith("linear")) {
            gradient = GradientParser.parseGradient(colorStr);
        } else {
            solidColor = GradientParser.parseColor(colorStr);
            // Keeps the RGB of the solid color and forces alpha to 0x20 for the band edges:
            // 0xFF336699 becomes 0x20336699.
            shineColor = solidColor & 0x00FFFFFF | 0x20000000;
            useGradient = false;
        }
        // Base length of the gradient axis: a width of 30 px gives about 25.98.
        skewOffset = shineWidth * COS30;
    }

    @Override
    public final void updateSize(int w, int h) {
        width = w;
        height = h;
        try {
            var rect = new RectF(0, 0, w, h);
            clipPath.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW);
        } catch (Throwable ignored) {
        }
    }

    // Draws a slanted band swept horizontally by the animation progress, clipped to the rounded bounds.
    @SuppressLint("DrawAllocation")
    @Override
    public final void draw(Canvas canvas) {
        float progress;
        try {
            // Returns without drawing when host.jf() is not positive or the call throws.
            if (!(host.jf() > 0)) {
                return;
            }
            // Total travel is width plus width * TAN30, scaled by host.jf(): width 200 gives 200 +
            // 115.47 = 315.47, and 0.5 puts startX at about 157.7.
            progress = width * TAN30 + width;
            progress *= host.jf();
        } catch (Throwable ignored) {
            return;
        }
        var startX = progress;
        Shader shader;
        Path path = shinePath;
        try {
            path.reset();
            // Quadrilateral: top-left at startX, bottom-left shifted left by height * TAN30, then
            // both right corners lie shineWidth further right.
            path.moveTo(startX, 0);
            var x4 = startX - height * TAN30;
            var y4 = height;
            path.lineTo(x4, y4);
            x4 += shineWidth;
            path.lineTo(x4, y4);
            x4 = startX + shineWidth;
            y4 = 0;
            path.lineTo(x4, y4);
            path.close();
            // The gradient axis starts at (startX, 0) and points 30 degrees downward: skewOffset
            // 25.98 gives xi 22.5 and yi 12.99.
            var xi = skewOffset * COS30;
            var yi = skewOffset * SIN30;
            if (useGradient && gradient != null) {
                // Null positions spread gradient.colors evenly along the axis, and CLAMP extends
                // the end colors beyond it.
                shader = new LinearGradient(startX, y4, startX + xi, yi, gradient.colors, null, Shader.TileMode.CLAMP);
            } else {
                // Without a parsed gradient, both edges use the translucent shineColor and the
                // middle uses the opaque solidColor.
                shader = new LinearGradient(startX, y4, startX + xi, yi, new int[]{shineColor, solidColor, shineColor}, null, Shader.TileMode.CLAMP);
            }
        } catch (Throwable ignored) {
            return;
        }
        var sp = shinePaint;
        Path clipPath = this.clipPath;
        try {
            sp.setShader(shader);
            if (clipPath != null) {
                // There is no save or restore here, so this clip stays on the canvas after the
                // method returns.
                canvas.clipPath(clipPath, Region.Op.INTERSECT);
            }
            canvas.drawPath(path, sp);
        } catch (Throwable ignored) {
        }
    }

    @Override
    public final ArrayList createAnimators() {
        var holder = PropertyValuesHolder.ofFloat(type, 0.0f, 1.0f);
        var list = new ArrayList<PropertyValuesHolder>();
        list.add(holder);
        return list;
    }
}
