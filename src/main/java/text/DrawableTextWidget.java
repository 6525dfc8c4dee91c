package text;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;

import com.bytedance.adsdk.ugeno.widget.text.OooO0O0_2;
import com.bytedance.adsdk.ugeno.widget.text.OooO0OO_2;

import app.ui.GradientParser;
import app.ui.TrackUtils;
import app.ui.UiUtils;
import app.ui2.AdSdkManager;
import app.ui2.ImageLoader;

/**
 * 图片 + 文本
 */
public final class DrawableTextWidget extends OooO0OO_2 {
    public String image; // 图片链接
    /**
     * Expects "row", "row_reverse", "column" or "column_reverse"; any other value places the image
     * at the left, like "row".
     */
    public String direction = "row"; // 图片文本布局
    /**
     * Set only when a highlight text colour attribute arrives, so hc and v leave the text colour
     * alone otherwise.
     */
    public boolean hasTextColor;
    public int highlightTextColor;
    /**
     * Gates background switching in hc and v; qe then chooses between the gradient and the plain
     * colour.
     */
    public boolean hasBackground;
    public int backgroundColor;
    public GradientParser.Gradient gradient;

    public DrawableTextWidget(Context context) {
        super(context);
    }

    @Override
    public final void hc() {
        super.hc();
        if (hasTextColor)
            ((OooO0O0_2) this.lr_3).setTextColor(highlightTextColor);
        if (hasBackground) {
            // qe is set in r when the highlight background starts with "linear-gradient".
            if (this.qe) {
                r(this.gradient);
            } else {
                si(backgroundColor);
            }
        }
    }

    /**
     * 先清空图片，local:// 从资源中读取，否则异步加载后再设置。
     */
    public final void loadImage() {
        if (TextUtils.isEmpty(image)) {
            return;
        }
        ((OooO0O0_2) this.lr_3).setCompoundDrawables(null, null, null, null);
        if (image.startsWith("local://")) {
            try {
                String drawableName = image.replace("local://", "");
                int id = TrackUtils.getDrawableId(this.m_3, drawableName);
                Object lock = UiUtils.LOCK;
                applyDrawable(this.m_3.getDrawable(id));
            } catch (Throwable ignore) {
            }
        } else {
            // BitmapCallback keeps a reference to this widget until the loader calls back.
            AdSdkManager.getInstance().imageLoader.loadBitmap(this.o, image, new BitmapCallback(this));
        }
    }

    @Override
    public final void m() {
        super.m();
        loadImage();
        ((OooO0O0_2) this.lr_3).setGravity(Gravity.CENTER);
    }

    @Override
    public final void r(String key, String value) {
        super.r(key, value);
        switch (key) {
            case "image": // 图片
                this.image = value;
                break;
            case "direction": // 图片文本对齐方式
                this.direction = value;
                break;

            case "highlightedTextColor": // 按下文本
            case "highlightTextColor":
                this.highlightTextColor = GradientParser.parseColor(value);
                this.hasTextColor = true;
                break;

            case "highlightBackgroundColor": // 按下背景
                // Empty or non-gradient values are parsed as a plain colour instead.
                this.qe = !TextUtils.isEmpty(value) && value.startsWith("linear-gradient");
                if (this.qe) {
                    this.gradient = GradientParser.parseGradient(value);
                } else {
                    this.backgroundColor = GradientParser.parseColor(value);
                }
                this.hasBackground = true;
                break;
        }
    }

    @Override
    public final void v() {
        super.v();
        if (hasTextColor)
            ((OooO0O0_2) this.lr_3).setTextColor(oc);

        if (this.hasBackground) {
            if (this.qe) {
                this.r(np);
            } else {
                si(za);
            }
        }
    }

    public final void applyDrawable(Drawable drawable) {

        if (drawable == null) {
            return;
        }

        switch (direction) {
            case "row":
                ((OooO0O0_2) this.lr_3).setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                break;
            case "row_reverse":
                ((OooO0O0_2) this.lr_3).setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                break;
            case "column":
                ((OooO0O0_2) this.lr_3).setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                break;
            case "column_reverse":
                ((OooO0O0_2) this.lr_3).setCompoundDrawablesWithIntrinsicBounds(null, null, null, drawable);
                break;
            default:
                ((OooO0O0_2) this.lr_3).setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                break;
        }
    }

    private static final class BitmapCallback implements ImageLoader.BitmapCallback {

        private final DrawableTextWidget widget;

        BitmapCallback(DrawableTextWidget widget) {
            this.widget = widget;
        }

        @Override
        public void onLoaded(Bitmap bitmap) {
            // Null bitmaps are dropped, so nothing is posted.
            if (bitmap == null) return;
            // Building the drawable and placing it are deferred to UiUtils.runOnUiThread through
            // BitmapDrawableTask.
            UiUtils.runOnUiThread(new BitmapDrawableTask(this, bitmap));
        }

        private static final class BitmapDrawableTask implements Runnable {
            private final BitmapCallback callback;
            private final Bitmap bitmap;

            BitmapDrawableTask(BitmapCallback callback, Bitmap bitmap) {
                this.callback = callback;
                this.bitmap = bitmap;
            }

            @Override
            public void run() {
                // Built with m_3's resources, so the drawable takes their display density.
                Drawable drawable = new BitmapDrawable(callback.widget.m_3.getResources(), bitmap);
                callback.widget.applyDrawable(drawable);
            }
        }
    }
}
