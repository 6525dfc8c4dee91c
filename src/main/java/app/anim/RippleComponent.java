/*
 * Draws a filled circle centered in the host view whose radius and alpha follow host.j().
 * parseConfig picks the color, updateSize fixes the center, and createAnimators returns one 0-to-1
 * float holder named by the config "type".
 */
package app.anim;

import android.animation.PropertyValuesHolder;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.ViewGroup;

import app.ui.GradientParser;

import java.util.ArrayList;

import org.json.JSONObject;

public final class RippleComponent extends BaseComponent {

    public final Paint ripplePaint = new Paint();
    /**
     * Default passed to parseColorOrDefault when reading "backgroundColor".
     */
    public static final int RIPPLE_COLOR = Color.parseColor("#7ed321");
    public int rippleColor;
    public int centerX;
    public int centerY;

    public RippleComponent(JSONObject config, com.bytedance.adsdk.ugeno.m.OooO0OO_2 renderView) {
        super(config, renderView);
        ripplePaint.setAntiAlias(true);
    }

    @Override
    public final void parseConfig() {
        rippleColor = GradientParser.parseColorOrDefault(config.optString("backgroundColor"), RIPPLE_COLOR);
    }

    @Override
    public final void updateSize(int w, int h) {
        // Integer halving: a 101 by 60 view gives the center (50, 30).
        centerX = w / 2;
        centerY = h / 2;
    }

    // Circle that grows from the center and fades out with the progress.
    @Override
    public final void draw(Canvas canvas) {
        // Any exception, for example when the host view's parent is not a ViewGroup, is swallowed
        // and that frame draws nothing more.
        try {
            if (host.j() > 0) {
                var ripplePaint = this.ripplePaint;
                ripplePaint.setColor(rippleColor);
                // Alpha falls linearly: host.j() of 0.25 gives 255 * 0.75 = 191.25, truncated to
                // 191.
                ripplePaint.setAlpha((int) (255 * (1 - host.j())));
                ((ViewGroup) host.o().getParent()).setClipChildren(true);
                // Radius is twice the smaller half-size times host.j(): center (50, 30) and 0.5
                // give 30.
                canvas.drawCircle(centerX, centerY, Math.min(centerX, centerY) * 2 * host.j(), ripplePaint);
            }
        } catch (Throwable ignored) {
            ignored.getMessage();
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
