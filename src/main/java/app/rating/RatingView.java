/*
 * Draws a five-star rating as two rows of the same star drawable stacked in this FrameLayout: a
 * low-light row underneath and a tinted highlight row on top. setRating rebuilds both rows and
 * stores the score, star size and gap, and onMeasure later reads those fields. It measures the
 * highlight row to an exact width, so only the part covered by the score shows over the low-light
 * row. Attach, detach, layout, measure, size and focus callbacks are passed to the optional
 * listener.
 */
package app.rating;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.ui.UiUtils;

import app.ui2.RenderCallback;

public final class RatingView extends FrameLayout {

    public final Context context;
    public final LinearLayout lowLightLayout;
    public final LinearLayout highLightLayout;
    public RenderCallback listener;
    public float starWidth;
    public float starHeight;
    public double score;
    public float starGap;

    public RatingView(Context context) {
        super(context);
        this.context = context;

        lowLightLayout = new LinearLayout(context);
        highLightLayout = new LinearLayout(context);
        lowLightLayout.setOrientation(LinearLayout.HORIZONTAL);
        lowLightLayout.setGravity(Gravity.START);
        highLightLayout.setOrientation(LinearLayout.HORIZONTAL);
        highLightLayout.setGravity(Gravity.START);
    }

    private ImageView getStarImageView() {
        ImageView star = new ImageView(getContext());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int) starWidth,
                (int) starHeight);
        layoutParams.leftMargin = (int) starGap;
        layoutParams.topMargin = 0;
        layoutParams.rightMargin = (int) starGap;
        layoutParams.bottomMargin = 1;
        star.setLayoutParams(layoutParams);
        return star;
    }

    public final void setRating(double score, int highLightColor, int lowLightColor, float starSize, int gap) {
        // Both rows are re-added below, and a view that still has a parent cannot be added again,
        // so every level is cleared first; this also stops repeated calls from piling up stars.
        this.removeAllViews();
        this.lowLightLayout.removeAllViews();
        this.highLightLayout.removeAllViews();

        // dpToPx is cast to int before being stored, so star sizes are whole pixels; gap below is
        // used as pixels with no dp conversion.
        this.starWidth = (int) UiUtils.dpToPx(context, starSize);
        this.starHeight = (int) UiUtils.dpToPx(context, starSize);

        this.score = score;
        this.starGap = gap;

        for (int i = 0; i < 5; ++i) {
            ImageView star = getStarImageView();
            star.setScaleType(ImageView.ScaleType.FIT_XY);
            int drawableId = context.getResources().getIdentifier("tt_ugen_rating_star", "drawable", context.getPackageName());
            star.setImageResource(drawableId);
            // SRC_IN keeps the star's shape (its alpha) and fills it with the highlight colour.
            star.setColorFilter(highLightColor, PorterDuff.Mode.SRC_IN);
            this.highLightLayout.addView(star);
        }

        for (int i = 0; i < 5; ++i) {
            ImageView star = getStarImageView();
            star.setScaleType(ImageView.ScaleType.FIT_XY);
            int drawableId = context.getResources().getIdentifier("tt_ugen_rating_star", "drawable", context.getPackageName());
            star.setImageResource(drawableId);
            // The single-argument setColorFilter uses SRC_ATOP, unlike the SRC_IN used for the
            // highlight row.
            star.setColorFilter(lowLightColor);
            this.lowLightLayout.addView(star);
        }
        // FrameLayout draws later children on top, so this order puts the highlight row over the
        // low-light row.
        this.addView(this.lowLightLayout);
        this.addView(this.highLightLayout);

        this.requestLayout();
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (this.listener != null) {
            this.listener.invalidate();
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (this.listener != null) {
            this.listener.reset();
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (this.listener != null) {
            this.listener.setPadding(left, top, right, bottom);
        }
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (this.listener != null) {
            this.listener.measure(widthMeasureSpec, heightMeasureSpec);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The low-light row takes the parent's specs; the highlight row then reuses its measured
        // height so both rows line up.
        lowLightLayout.measure(widthMeasureSpec, heightMeasureSpec);
        // The highlighted stars are clipped to the width covered by the score.
        double integerPart = Math.floor(this.score);
        double decimalPart = this.score - integerPart;
        // Each star takes gap + width + gap; full stars fill whole slots, then the next star's
        // left gap and a fraction of its width. Score 3.5, width 40, gap 5: 3*50 + 5 + 0.5*40 =
        // 175 px. Score 0 gives just the gap.
        double highLightWidth =
                integerPart * (starGap + starGap + starWidth) + starGap + decimalPart * starWidth;
        highLightLayout.measure(MeasureSpec.makeMeasureSpec((int) highLightWidth, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(lowLightLayout.getMeasuredHeight(), MeasureSpec.EXACTLY));
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (this.listener != null) {
            this.listener.setMargins(w, h, oldw, oldh);
        }
    }

    @Override
    public final void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (this.listener != null) {
            this.listener.setVisible(hasWindowFocus);
        }
    }
}
