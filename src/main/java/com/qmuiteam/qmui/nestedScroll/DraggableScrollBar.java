package com.qmuiteam.qmui.nestedScroll;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.qmuiteam.qmui.R;

import util.DensityUtils;

/**
 * Scroll-bar thumb drawn at the right edge. It fades in, stays for the keep-shown time, then fades
 * out, and it can be dragged to set a percent in [0, 1].
 */
public final class OooO0OO_2 extends View {
    // pressed and normal drawable states
    public final int[] OooO00o = new int[]{android.R.attr.state_pressed};
    public final int[] OooO0O0 = new int[]{};

    // drag drawable
    public Drawable OooO0OO;
    // callback
    public OooO0O0_2 OooOO0O;
    // keep-shown time in ms
    public int OooO0Oo = 800;
    // fade transition duration in ms
    public int OooO0o0 = 100;
    // time the fade-in started
    public long OooO0o = 0L;
    // current alpha
    public float OooO0oO = 0f;
    // current scroll percent
    public float OooO0oo = 0f;
    // fade in and out enabled
    public boolean OooOOo0;
    /**
     * Posted from onDraw to redraw once the keep-shown time ends, which starts the fade-out.
     */
    public final Runnable OooO = new Runnable() {
        @Override
        public void run() {
            invalidate();
        }
    };
    // dragging
    public boolean OooOO0 = false;
    // last drawn top
    public int OooOO0o = -1;
    // touch offset inside the drawable
    public float OooOOO0 = 0;
    // adjust distance upper bound
    public final int OooOOO;
    // adjust distance step
    public final int OooOOOO;
    // adjust distance with animation
    public boolean OooOOOo = true;

    public OooO0OO_2(Context context) {
        super(context, null);
        OooOOO = DensityUtils.dpToPx(getContext(), 20);
        OooOOOO = DensityUtils.dpToPx(getContext(), 4);
        OooOOo0 = true;
    }

    public void setAdjustDistanceWithAnimation(boolean adjustDistanceWithAnimation) {
        this.OooOOOo = adjustDistanceWithAnimation;
    }

    public void setCallback(OooO0O0_2 callback) {
        this.OooOO0O = callback;
    }

    public void setDragDrawable(Drawable dragDrawable) {
        // Mutated so that the setAlpha and setState calls here do not affect other users of the
        // same drawable.
        this.OooO0OO = dragDrawable.mutate();
        invalidate();
    }

    public void setEnableFadeInAndOut(boolean enable) {
        this.OooOOo0 = enable;
    }

    public void setKeepShownTime(int keepShownTime) {
        this.OooO0Oo = keepShownTime;
    }

    /**
     * External updates are ignored while the user drags, so the thumb follows the finger.
     */
    public void setPercent(float percent) {
        if (!OooOO0) {
            setPercentInternal(percent);
        }
    }

    private void setPercentInternal(float percent) {
        this.OooO0oo = percent;
        invalidate();
    }

    public void setTransitionDuration(int transitionDuration) {
        this.OooO0o0 = transitionDuration;
    }

    public int getScrollBarTopMargin() {
        return 0;
    }

    public int getScrollBarBottomMargin() {
        return 0;
    }

    // shows the scroll bar, loading the default drawable if none is set
    public final void OooO00o() {
        if (OooO0OO == null) {
            OooO0OO = ContextCompat.getDrawable(getContext(), R.drawable.qmui_icon_scroll_bar);
        }
        long now = System.currentTimeMillis();
        // Backdating the start by one fade duration makes onDraw treat the fade-in as done: alpha
        // is 1 at once and the keep-shown time restarts. A call made during a fade-in keeps the
        // current start, so the fade continues.
        if (now - OooO0o > OooO0o0) {
            OooO0o = now - OooO0o0;
        }
        ViewCompat.postInvalidateOnAnimation(OooO0OO_2.this);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (OooO0OO == null) {
            return;
        }
        int w = OooO0OO.getIntrinsicWidth();
        int h = OooO0OO.getIntrinsicHeight();
        if (w <= 0 || h <= 0) {
            return;
        }
        int invalidateDelay = -1;
        if (OooOOo0) {
            long now = System.currentTimeMillis();
            // Timeline from the start, with 100 ms transition and 800 ms keep: 0–100 fade in,
            // 100–900 fully shown, 900–1000 fade out, then hidden. At 950 ms, alpha is 1 - 50/100
            // = 0.5.
            long dur = now - OooO0o;
            if (dur < OooO0o0) {
                OooO0oO = dur * 1f / OooO0o0;
                invalidateDelay = 0;
            } else if (dur - OooO0o0 < OooO0Oo) {
                OooO0oO = 1f;
                // Waits out the rest of the shown time instead of redrawing every frame.
                invalidateDelay = (int) (OooO0Oo - (dur - OooO0o0));
            } else if (dur - OooO0o0 - OooO0Oo >= OooO0o0) {
                OooO0oO = 0f;
            } else {
                OooO0oO = 1f - (dur - OooO0o0 - OooO0Oo) * 1f / OooO0o0;
                invalidateDelay = 0;
            }
            // Fully faded: nothing is drawn and no redraw is scheduled, so the bar stays hidden
            // until OooO00o runs again.
            if (OooO0oO <= 0) {
                return;
            }
        } else {
            OooO0oO = 1f;
        }
        OooO0OO.setAlpha((int) (OooO0oO * 255));

        // Maps the percent onto the track. With height 1000, no margins and a 50 px thumb, 0.5
        // gives t = 475.
        final int dragDistance = getHeight() - getScrollBarTopMargin() - getScrollBarBottomMargin();
        int l, t;
        l = getWidth() - w;
        t = getScrollBarTopMargin() + (int) ((dragDistance - h) * OooO0oo);
        // move toward the new position in small steps instead of jumping
        if (!OooOO0 && OooOO0o > 0 && OooOOOo) {
            final int diff = t - OooOO0o;
            if (diff > OooOOOO && diff < OooOOO) {
                t = OooOO0o + OooOOOO;
                invalidateDelay = 0;
            } else if (diff < -OooOOOO && diff > -OooOOO) {
                t = OooOO0o - OooOOOO;
                invalidateDelay = 0;
            }
        }
        OooO0OO.setBounds(0, 0, w, h);
        canvas.save();
        canvas.translate(l, t);
        OooO0OO.draw(canvas);
        canvas.restore();
        // Kept for touch hit-testing and for the next step.
        OooOO0o = t;
        if (invalidateDelay == 0) {
            invalidate();
        } else if (invalidateDelay > 0) {
            ViewCompat.postOnAnimationDelayed(this, OooO, invalidateDelay);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (OooO0OO == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        // Width is forced to the drawable's intrinsic width, and height follows the parent spec.
        int w = MeasureSpec.makeMeasureSpec(OooO0OO.getIntrinsicWidth(), MeasureSpec.EXACTLY);
        super.onMeasure(w, heightMeasureSpec);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (OooO0OO == null) {
            return super.onTouchEvent(event);
        }
        final int action = event.getAction();
        final float eventX = event.getX();
        final float eventY = event.getY();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                OooOO0 = false;
                // A drag starts only if the thumb is visible and the touch is inside it: within
                // the rightmost drawable width, between the last drawn top and that top plus the
                // drawable height.
                if (OooO0oO > 0 && eventX > getWidth() - OooO0OO.getIntrinsicWidth() &&
                        (eventY >= OooOO0o && eventY <= OooOO0o + OooO0OO.getIntrinsicHeight())) {
                    // The offset from the thumb top keeps the grabbed point under the finger.
                    OooOOO0 = (eventY - OooOO0o);
                    // Stops the parent from taking the gesture as its own scroll.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    OooOO0 = true;
                    if (OooOO0O != null) {
                        // The pressed look is set only when a callback is present.
                        OooO0OO.setState(OooO00o);
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (OooOO0) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                    OooO0O0(OooO0OO, eventY);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (OooOO0) {
                    OooOO0 = false;
                    OooO0O0(OooO0OO, eventY);
                    if (OooOO0O != null) {
                        OooO0OO.setState(OooO0O0);
                    }
                }
                break;
        }
        // Returning true only while dragging keeps the move and up events of this gesture. Touches
        // off the thumb pass through.
        return OooOO0;
    }

    // updates the percent from the touch position, clamped to [0, 1]
    public final void OooO0O0(Drawable thumb, float touchY) {
        // Track length minus thumb height. For example, a touch at 525 with offset 25, height 1000
        // and a 50 px thumb gives 500 / 950 ≈ 0.53.
        float percent = (touchY - getScrollBarTopMargin() - OooOOO0) /
                (getHeight() - getScrollBarBottomMargin() - getScrollBarTopMargin() - thumb.getIntrinsicHeight());
        if (percent < 0) {
            percent = 0f;
        } else if (percent > 1f) {
            percent = 1f;
        }
        if (OooOO0O != null) {
            // Any callback that is not a QMUIContinuousNestedScrollLayout throws
            // ClassCastException here.
            QMUIContinuousNestedScrollLayout nestedScrollLayout = (QMUIContinuousNestedScrollLayout) OooOO0O;
            nestedScrollLayout.getScrollRange();
            nestedScrollLayout.getCurrentScroll();
        }
        setPercentInternal(percent);
    }

    public interface OooO0O0_2 {
    }
}
