/*
 * Animates a slide view sideways: every frame of the value animator scrolls the view to the
 * current animated x position, keeping y at 0.
 */
package app.file;

import android.animation.ValueAnimator;

import com.oblalio.free.util.LeftSlideView;

public final class SlideAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    public final LeftSlideView slideView;

    public SlideAnimatorListener(LeftSlideView slideView) {
        this.slideView = slideView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The cast requires an int animator, such as one made with ofInt.
        int x = (int) valueAnimator.getAnimatedValue();
        slideView.scrollTo(x, 0);
    }
}
