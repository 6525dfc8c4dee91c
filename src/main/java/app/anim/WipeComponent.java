/*
 * Hides part of the host view by painting with a CLEAR transfer mode, so the visible area grows
 * with host.gv(), either from one edge or as a circle from the center. The constructor puts the
 * host view on a hardware layer. updateSize latches the first positive width and height.
 * createAnimators animates a float named by "type" from "start" up to 1.
 */
package app.anim;

import android.animation.PropertyValuesHolder;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.View;

import java.util.ArrayList;

import org.json.JSONObject;

public final class WipeComponent extends BaseComponent {

    public String direction;
    public float start;
    public final PorterDuffXfermode xfermode;
    public final Paint wipePaint = new Paint();
    public final Path maskPath;
    public final Path topPath;
    public final Path bottomPath;
    public float width;
    public float height;
    public boolean needWidth = true;
    public boolean needHeight = true;

    public WipeComponent(JSONObject config, com.bytedance.adsdk.ugeno.m.OooO0OO_2 renderView) {
        super(config, renderView);
        wipePaint.setAntiAlias(true);
        // CLEAR erases to transparency only when drawing into an offscreen layer.
        renderView.o().setLayerType(View.LAYER_TYPE_HARDWARE, null);
        xfermode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
        maskPath = new Path();
        topPath = new Path();
        bottomPath = new Path();
    }

    @Override
    public final void parseConfig() {
        // First value of the animator, default 0.
        start = (float) config.optDouble("start", 0);
        // A direction outside the five handled cases draws nothing, because the switch has no
        // default branch.
        direction = config.optString("direction", "center");
    }

    @Override
    public final void updateSize(int w, int h) {
        // Only the first positive value of each dimension is kept; later sizes, and zero sizes,
        // leave it unchanged.
        if (w > 0) {
            if (needWidth) {
                width = w;
                needWidth = false;
            }
        }
        if (h > 0) {
            if (needHeight) {
                height = h;
                needHeight = false;
            }
        }
    }

    // Clears the part of the view not yet revealed in the configured direction.
    @Override
    public final void draw(Canvas canvas) {
        if (host.gv() > 0) {
            // Visible extents: width 400 with host.gv() 0.25 gives w = 100.
            var w = (int) (width * host.gv());
            var h = (int) (height * host.gv());
            var wipePaint = this.wipePaint;
            wipePaint.setXfermode(xfermode);
            switch (direction) {
                case "top": {
                    // Clears everything above height - h, leaving the bottom h pixels visible.
                    canvas.drawRect(0, 0, width, height - h, wipePaint);
                    break;
                }
                case "right": {
                    // Clears right of w, leaving the left w pixels visible.
                    canvas.drawRect(w, 0, width, height, wipePaint);
                    break;
                }
                case "bottom": {
                    // Clears below h, leaving the top h pixels visible.
                    canvas.drawRect(0, h, width, height, wipePaint);
                    break;
                }
                case "left": {
                    // Clears the left part, leaving the right w pixels visible.
                    canvas.drawRect(0, 0, width - w, height, wipePaint);
                    break;
                }
                case "center": {
                    var circlePath = maskPath;
                    circlePath.reset();
                    var topPath = this.topPath;
                    topPath.reset();
                    var bottomPath = this.bottomPath;
                    bottomPath.reset();
                    // The radius is the width-scaled w: width 400 and 0.5 give radius 200, which
                    // touches the side edges while the corners stay cleared.
                    circlePath.addCircle(width / 2, height / 2, w, Path.Direction.CW);
                    topPath.addRect(width / 2, 0, width, height, Path.Direction.CW);
                    // Subtracting the circle leaves only the area outside it in each half to be
                    // cleared.
                    topPath.op(circlePath, Path.Op.DIFFERENCE);
                    bottomPath.addRect(0, 0, width / 2, height, Path.Direction.CW);
                    bottomPath.op(circlePath, Path.Op.DIFFERENCE);
                    canvas.drawPath(topPath, wipePaint);
                    canvas.drawPath(bottomPath, wipePaint);
                    break;
                }
            }
        }
    }

    @Override
    public final ArrayList createAnimators() {
        var holder = PropertyValuesHolder.ofFloat(type, start, 1.0f);
        var list = new ArrayList<PropertyValuesHolder>();
        list.add(holder);
        return list;
    }
}
