/*
 * Creates a RatingView, registers itself as the view's listener, and collects rating attributes by
 * name through r(String, String). m() then pushes the collected score, colours, size and gap into
 * the view through setRating. Numbers that fail to parse fall back to their defaults.
 */
package app.rating;

import app.crash.storage.FileHelper;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import app.ui.GradientParser;

import com.bytedance.adsdk.ugeno.m.OooO0OO_2;

public final class RatingViewBuilder extends OooO0OO_2 {

    public static final int DEFAULT_HIGHLIGHT_COLOR = Color.parseColor("#FFC642");
    public static final int DEFAULT_LOWLIGHT_COLOR = Color.parseColor("#e3e3e4");
    public int highLightColor = DEFAULT_HIGHLIGHT_COLOR;
    public int lowLightColor = DEFAULT_LOWLIGHT_COLOR;
    public float score = 4.0f;
    public float size = 20.0f;
    /**
     * Only used when nh() is true; otherwise m() passes a fixed gap of 5.
     */
    public float gap;

    public RatingViewBuilder(Context context) {
        super(context);
    }

    @Override
    public final void m() {
        super.m();
        RatingView ratingView = (RatingView) this.lr_3;
        if (this.nh()) {
            ratingView.setRating(this.score, this.highLightColor, this.lowLightColor, this.size, (int) this.gap);
            return;
        }
        ratingView.setRating(this.score, this.highLightColor, this.lowLightColor, this.size, 5);
    }

    @Override
    public final View r() {
        RatingView ratingView = new RatingView(this.m_3);
        ratingView.listener = this;
        return ratingView;
    }

    @Override
    public final void r(String name, String value) {
        // super.r sees every attribute first; names not matched below change nothing here.
        super.r(name, value);
        switch (name) {
            // Both spellings are accepted for each colour attribute.
            case "highLightColor":
            case "highlightColor":
                this.highLightColor = GradientParser.parseColor(value);
                break;
            case "lowLightColor":
            case "lowlightColor":
                // An unparsable low-light colour falls back to the default grey; the highlight
                // colour has no such fallback here.
                this.lowLightColor = GradientParser.parseColorOrDefault(value, DEFAULT_LOWLIGHT_COLOR);
                break;
            case "size":
                this.size = FileHelper.parseFloatOr(20.0f, value);
                break;
            case "gap":
                this.gap = FileHelper.parseFloatOr(0.f, value);
                break;
            case "score":
                this.score = FileHelper.parseFloatOr(4.0f, value);
        }
    }
}
