/*
 * Draws one drawable as a thumb at the right edge and maps percent in [0, 1] onto the thumb's top.
 * awakenScrollBar loads the default drawable if needed and resets the fade clock. onDraw then
 * derives alpha from elapsed time and schedules its own next redraw: every frame during fades and
 * step moves, or once after the shown time. A touch on the visible thumb starts a drag:
 * onTouchEvent records where the thumb was grabbed, onDragging turns each touch position into a
 * percent, and setPercent from outside is ignored until the finger lifts. drawableDrawTop and
 * currentAlpha, written in onDraw, drive the touch hit-testing.
 */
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
public final class DraggableScrollBar extends View {
    // pressed and normal drawable states
    public final int[] statePressed = new int[]{android.R.attr.state_pressed};
    /**
     * The empty state set restores the drawable's normal look after a drag.
     */
    public final int[] stateNormal = new int[]{};

    // drag drawable
    public Drawable dragDrawable;
    // callback
    public Callback callback;
    // keep-shown time in ms
    public int keepShownTime = 800;
    // fade transition duration in ms
    public int transitionDuration = 100;
    // time the fade-in started
    public long startTransitionTime = 0L;
    // current alpha
    public float currentAlpha = 0f;
    // current scroll percent
    public float percent = 0f;
    // fade in and out enabled
    public boolean enableFadeInAndOut;
    /**
     * Posted from onDraw to redraw once the keep-shown time ends, which starts the fade-out.
     */
    public final Runnable delayInvalidateRunnable = new Runnable() {
        @Override
        public void run() {
            invalidate();
        }
    };
    // dragging
    public boolean isInDragging = false;
    // last drawn top
    public int drawableDrawTop = -1;
    // touch offset inside the drawable
    public float dragInnerStart = 0;
    // adjust distance upper bound
    public final int adjustDistanceProtection;
    // adjust distance step
    public final int adjustMaxMoveDistance;
    // adjust distance with animation
    public boolean adjustDistanceWithAnimation = true;

    /**
     * The step size of 4 dp and the jump limit of 20 dp are converted once; at a density of 2 they
     * become 8 px and 40 px.
     */
    public DraggableScrollBar(Context context) {
        super(context, null);
        adjustDistanceProtection = DensityUtils.dpToPx(getContext(), 20);
        adjustMaxMoveDistance = DensityUtils.dpToPx(getContext(), 4);
        enableFadeInAndOut = true;
    }

    public void setAdjustDistanceWithAnimation(boolean adjustDistanceWithAnimation) {
        this.adjustDistanceWithAnimation = adjustDistanceWithAnimation;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setDragDrawable(Drawable dragDrawable) {
        // Mutated so that the setAlpha and setState calls here do not affect other users of the
        // same drawable.
        this.dragDrawable = dragDrawable.mutate();
        invalidate();
    }

    public void setEnableFadeInAndOut(boolean enable) {
        this.enableFadeInAndOut = enable;
    }

    public void setKeepShownTime(int keepShownTime) {
        this.keepShownTime = keepShownTime;
    }

    /**
     * External updates are ignored while the user drags, so the thumb follows the finger.
     */
    public void setPercent(float percent) {
        if (!isInDragging) {
            setPercentInternal(percent);
        }
    }

    /**
     * Bypasses the drag guard, so onDragging can always draw the finger's own position.
     */
    private void setPercentInternal(float percent) {
        this.percent = percent;
        invalidate();
    }

    public void setTransitionDuration(int transitionDuration) {
        this.transitionDuration = transitionDuration;
    }

    /**
     * Zero margins mean the track spans the full view height; every position and percent
     * calculation reads these two values.
     */
    public int getScrollBarTopMargin() {
        return 0;
    }

    public int getScrollBarBottomMargin() {
        return 0;
    }

    // shows the scroll bar, loading the default drawable if none is set
    public final void awakenScrollBar() {
        if (dragDrawable == null) {
            dragDrawable = ContextCompat.getDrawable(getContext(), R.drawable.qmui_icon_scroll_bar);
        }
        long now = System.currentTimeMillis();
        // Backdating the start by one fade duration makes onDraw treat the fade-in as done: alpha
        // is 1 at once and the keep-shown time restarts. A call made during a fade-in keeps the
        // current start, so the fade continues.
        if (now - startTransitionTime > transitionDuration) {
            startTransitionTime = now - transitionDuration;
        }
        // Redraws on the next frame so that the new start time takes effect.
        ViewCompat.postInvalidateOnAnimation(DraggableScrollBar.this);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (dragDrawable == null) {
            return;
        }
        int w = dragDrawable.getIntrinsicWidth();
        int h = dragDrawable.getIntrinsicHeight();
        // A drawable without an intrinsic size cannot be placed, so nothing is drawn and no redraw
        // is scheduled.
        if (w <= 0 || h <= 0) {
            return;
        }
        int invalidateDelay = -1;
        if (enableFadeInAndOut) {
            long now = System.currentTimeMillis();
            // Timeline from the start, with 100 ms transition and 800 ms keep: 0–100 fade in,
            // 100–900 fully shown, 900–1000 fade out, then hidden. At 950 ms, alpha is 1 - 50/100
            // = 0.5.
            long dur = now - startTransitionTime;
            if (dur < transitionDuration) {
                currentAlpha = dur * 1f / transitionDuration;
                invalidateDelay = 0;
            } else if (dur - transitionDuration < keepShownTime) {
                // At dur 300 the remaining shown time is 800 - 200 = 600 ms, so a single redraw is
                // posted for then.
                currentAlpha = 1f;
                // Waits out the rest of the shown time instead of redrawing every frame.
                invalidateDelay = (int) (keepShownTime - (dur - transitionDuration));
            } else if (dur - transitionDuration - keepShownTime >= transitionDuration) {
                // Past the fade-out, invalidateDelay stays -1, so no further redraw follows.
                currentAlpha = 0f;
            } else {
                currentAlpha = 1f - (dur - transitionDuration - keepShownTime) * 1f / transitionDuration;
                invalidateDelay = 0;
            }
            // Fully faded: nothing is drawn and no redraw is scheduled, so the bar stays hidden
            // until awakenScrollBar runs again.
            if (currentAlpha <= 0) {
                return;
            }
        } else {
            // Without fading, the thumb is always fully opaque and the timing fields are ignored.
            currentAlpha = 1f;
        }
        // Alpha is scaled to the drawable's 0–255 range, so 0.5 becomes 127.
        dragDrawable.setAlpha((int) (currentAlpha * 255));

        // Maps the percent onto the track. With height 1000, no margins and a 50 px thumb, 0.5
        // gives t = 475.
        final int dragDistance = getHeight() - getScrollBarTopMargin() - getScrollBarBottomMargin();
        int l, t;
        l = getWidth() - w;
        t = getScrollBarTopMargin() + (int) ((dragDistance - h) * percent);
        // move toward the new position in small steps instead of jumping
        if (!isInDragging && drawableDrawTop > 0 && adjustDistanceWithAnimation) {
            final int diff = t - drawableDrawTop;
            if (diff > adjustMaxMoveDistance && diff < adjustDistanceProtection) {
                t = drawableDrawTop + adjustMaxMoveDistance;
                // Keeps redrawing every frame until the thumb reaches the target.
                invalidateDelay = 0;
            } else if (diff < -adjustMaxMoveDistance && diff > -adjustDistanceProtection) {
                t = drawableDrawTop - adjustMaxMoveDistance;
                invalidateDelay = 0;
            }
        }
        // The drawable stays at the origin and is moved by translating the canvas, so its bounds
        // never depend on position.
        dragDrawable.setBounds(0, 0, w, h);
        canvas.save();
        canvas.translate(l, t);
        dragDrawable.draw(canvas);
        canvas.restore();
        // Kept for touch hit-testing and for the next step.
        drawableDrawTop = t;
        // A delay of 0 redraws on the next frame, a positive delay posts delayInvalidateRunnable,
        // and -1 schedules nothing.
        if (invalidateDelay == 0) {
            invalidate();
        } else if (invalidateDelay > 0) {
            ViewCompat.postOnAnimationDelayed(this, delayInvalidateRunnable, invalidateDelay);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Until a drawable exists, the view measures as a plain View.
        if (dragDrawable == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        // Width is forced to the drawable's intrinsic width, and height follows the parent spec.
        int w = MeasureSpec.makeMeasureSpec(dragDrawable.getIntrinsicWidth(), MeasureSpec.EXACTLY);
        super.onMeasure(w, heightMeasureSpec);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (dragDrawable == null) {
            return super.onTouchEvent(event);
        }
        final int action = event.getAction();
        final float eventX = event.getX();
        final float eventY = event.getY();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Each press starts undragged, so a press off the thumb makes the event return
                // false.
                isInDragging = false;
                // A drag starts only if the thumb is visible and the touch is inside it: within
                // the rightmost drawable width, between the last drawn top and that top plus the
                // drawable height.
                if (currentAlpha > 0 && eventX > getWidth() - dragDrawable.getIntrinsicWidth() &&
                        (eventY >= drawableDrawTop && eventY <= drawableDrawTop + dragDrawable.getIntrinsicHeight())) {
                    // The offset from the thumb top keeps the grabbed point under the finger.
                    dragInnerStart = (eventY - drawableDrawTop);
                    // Stops the parent from taking the gesture as its own scroll.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    isInDragging = true;
                    if (callback != null) {
                        // The pressed look is set only when a callback is present.
                        dragDrawable.setState(statePressed);
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (isInDragging) {
                    // Repeated on each move so the parent keeps leaving the gesture to the thumb.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    onDragging(dragDrawable, eventY);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (isInDragging) {
                    // Cleared before the final update, so afterwards setPercent works again and
                    // onDraw may step toward later targets.
                    isInDragging = false;
                    onDragging(dragDrawable, eventY);
                    if (callback != null) {
                        dragDrawable.setState(stateNormal);
                    }
                }
                break;
        }
        // Returning true only while dragging keeps the move and up events of this gesture. Touches
        // off the thumb pass through.
        return isInDragging;
    }

    // updates the percent from the touch position, clamped to [0, 1]
    public final void onDragging(Drawable thumb, float touchY) {
        // Track length minus thumb height. For example, a touch at 525 with offset 25, height 1000
        // and a 50 px thumb gives 500 / 950 ≈ 0.53.
        float percent = (touchY - getScrollBarTopMargin() - dragInnerStart) /
                (getHeight() - getScrollBarBottomMargin() - getScrollBarTopMargin() - thumb.getIntrinsicHeight());
        // Touches above or below the track pin the thumb at its ends.
        if (percent < 0) {
            percent = 0f;
        } else if (percent > 1f) {
            percent = 1f;
        }
        if (callback != null) {
            // Any callback that is not a QMUIContinuousNestedScrollLayout throws
            // ClassCastException here.
            QMUIContinuousNestedScrollLayout nestedScrollLayout = (QMUIContinuousNestedScrollLayout) callback;
            nestedScrollLayout.getScrollRange();
            nestedScrollLayout.getCurrentScroll();
        }
        setPercentInternal(percent);
    }

    /**
     * Declares no methods; setting a callback turns on the pressed look and the cast in
     * onDragging.
     */
    public interface Callback {
    }
}
