/*
 * Scrolls a slide view horizontally from a value animator: on each animation frame the view moves
 * to the animated x offset, with y held at 0.
 */
package app.file;

import android.animation.ValueAnimator;

import com.oblalio.free.util.LeftSlideView;

public final class ScrollUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final LeftSlideView slideView;

    public ScrollUpdateListener(LeftSlideView slideView) {
        this.slideView = slideView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator must produce Integer values, or this cast fails.
        int x = (int) valueAnimator.getAnimatedValue();
        slideView.scrollTo(x, 0);
    }
}
