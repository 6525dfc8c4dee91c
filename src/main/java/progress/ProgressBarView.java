/*
 * Draws a horizontal progress bar as a FrameLayout with a left-aligned fill view, a right-aligned
 * background view and a centred white label on top. setProgress splits the current width between
 * the two bars from a 0–100 value, while the other setters only recolour or relabel children. When
 * a RenderCallback listener is set, attach, detach, measure, layout, size and focus callbacks are
 * forwarded to it. measuredWidth follows onMeasure and then onSizeChanged.
 */
package progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.ui2.RenderCallback;

public final class ProgressBarView extends FrameLayout {

    /**
     * Null until the owner assigns it, and each forwarding callback checks for null first.
     */
    public RenderCallback listener;
    public View fillView; // 已完成的进度
    public TextView label; // 进度文本

    public int measuredWidth;

    public View backgroundView;

    public ProgressBarView(Context context) {
        super(context);

        // Children are added before their LayoutParams are read, because addView gives them
        // default FrameLayout params that the casts below depend on.
        fillView = new View(context);
        backgroundView = new View(context);
        addView(fillView);
        addView(backgroundView);

        // 进度默认选项
        FrameLayout.LayoutParams r = (FrameLayout.LayoutParams) fillView.getLayoutParams();
        r.width = 0;
        r.height = LayoutParams.MATCH_PARENT;
        r.gravity = Gravity.LEFT;
        fillView.setLayoutParams(r);

        FrameLayout.LayoutParams b = (FrameLayout.LayoutParams) backgroundView.getLayoutParams();
        // measuredWidth is still 0 here, since no measure pass has run, so the background starts
        // at zero width until setProgress resizes it.
        b.width = measuredWidth;
        b.gravity = Gravity.RIGHT;
        backgroundView.setLayoutParams(b);

        // Added last, so the label draws above both bars.
        label = new TextView(context);
        label.setTextColor(Color.WHITE);
        label.setTextSize(16);
        label.setGravity(Gravity.CENTER);
        addView(label);
    }

    /**
     * 进度
     */
    public void setProgress(float progress) {
        // Uses the laid-out width, so a call before layout gives both bars zero width; e.g. width
        // 300 and progress 40 gives fill 120 and background 180.
        int width = getWidth();
        LayoutParams f = (LayoutParams) fillView.getLayoutParams();
        f.width = (int) (progress / 100 * width);
        fillView.setLayoutParams(f);

        LayoutParams b = (LayoutParams) backgroundView.getLayoutParams();
        b.width = (int) (width - progress / 100 * width);
        backgroundView.setLayoutParams(b);

        LayoutParams l = (LayoutParams) label.getLayoutParams();
        l.width = width;
        l.gravity = Gravity.CENTER;

        // The label's params are changed in place without setLayoutParams, so this request is what
        // applies them.
        requestLayout();
    }

    public void setText(String value) {
        label.setText(value);
    }

    public void setProgressColor(int color) {
        fillView.setBackgroundColor(color);
    }

    public void setProgressBgColor(int color) {
        backgroundView.setBackgroundColor(color);
    }

    public void setTextColor(int color) {
        label.setTextColor(color);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (listener != null) {
            listener.invalidate();
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (listener != null) {
            listener.reset();
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The listener receives the new bounds before the children are laid out.
        if (listener != null) {
            listener.setPadding(left, top, right, bottom);
        }
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (listener != null) {
            listener.measure(widthMeasureSpec, heightMeasureSpec);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // 先设置一个默认值，后续更新到有效值即可。
        int mode = MeasureSpec.getMode(widthMeasureSpec);
        // E.g. EXACTLY 300 stores 300, while AT_MOST 300 and UNSPECIFIED both store 0;
        // onSizeChanged later replaces the value.
        int sizeWith = MeasureSpec.getSize(widthMeasureSpec);
        int width = 0;

        switch (mode) {
            // 未指定尺寸，这种情况下根据情况使用一个合适的值就可以了。
            case MeasureSpec.UNSPECIFIED:
                break;
            case MeasureSpec.EXACTLY:
                width = sizeWith;
                break;
            case MeasureSpec.AT_MOST:
                width = Math.min(0, sizeWith);
                break;
        }
        measuredWidth = width;
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Replaces the value from onMeasure with the final width.
        this.measuredWidth = w;
        if (listener != null) {
            listener.setMargins(w, h, oldw, oldh);
        }
    }

    @Override
    public final void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (listener != null) {
            listener.setVisible(hasWindowFocus);
        }
    }
}
