/*
 * Draws a video view, found through OooOOOO.viewHost under "videoview:", inside a rounded
 * rectangle the size of the layer. The constructor converts the layer size from dp to pixels and
 * builds the clip path once. Each draw sizes the view to those pixels, sets its alpha from OooOooO
 * and draws it clipped under the parent matrix.
 */
package app.layer;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;

import com.bytedance.adsdk.lottie.si.si.lr;

import anim.CompositionDrawable;
import anim.ViewHost;
import util.DensityUtil;

public final class VideoLayer extends BaseLayer {
    public Path clipPath = null;
    /**
     * Both sizes stay -1 when layerInfo is null, and the clipWidth check in OooO0o0 then skips
     * drawing.
     */
    public int clipWidth = -1;
    public int clipHeight = -1;

    public VideoLayer(CompositionDrawable lottieDrawable, lr layerInfo) {
        super(lottieDrawable, layerInfo);
        if (this.layerInfo != null) {
            float density = DensityUtil.getDensity();
            clipWidth = (int) (this.layerInfo.width * density);
            clipHeight = (int) (this.layerInfo.height * density);
            RectF rect = new RectF();
            rect.set(0, 0, clipWidth, clipHeight);
            // Rounded clip with a 40dp corner radius
            clipPath = new Path();
            clipPath.addRoundRect(rect, 40.0f * density, 40.0f * density, Path.Direction.CW);
        }
    }

    @Override
    public void OooO0o0(Canvas canvas, Matrix parentMatrix, int alpha) {
        ViewHost viewHost = OooOOOO.viewHost;
        View videoView = null;
        if (viewHost != null) {
            videoView = viewHost.findView("videoview:", null);
        }
        // With no clip size or no view, nothing is drawn and OooO0oo is not called.
        if (clipWidth <= 0 || videoView == null) {
            return;
        }
        canvas.save();
        canvas.concat(parentMatrix);
        OooO0oo(alpha);
        float mA = OooOooO;
        int width = clipWidth;
        int height = clipHeight;
        videoView.layout(0, 0, width, height);
        videoView.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        videoView.layout(0, 0, videoView.getMeasuredWidth(), videoView.getMeasuredHeight());
        videoView.setAlpha(mA);
        // The clip is applied after concat, so it is in layer coordinates, the same space as the
        // path built in the constructor.
        canvas.clipPath(clipPath);
        videoView.draw(canvas);
        canvas.restore();
    }
}
