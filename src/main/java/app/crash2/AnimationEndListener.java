/*
 * When an animation ends, removes a child view from its page container and reports the removal
 * under the given key to the container's removal listener.
 */
package app.crash2;

import android.view.animation.Animation;

public final class AnimationEndListener extends PageContainer.AnimationListenerAdapter {

    public final PageContainer parentContainer;
    public final DataSourceFactory childView;
    public final String key;

    public AnimationEndListener(PageContainer container, DataSourceFactory view, String key) {
        super();
        parentContainer = container;
        childView = view;
        this.key = key;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        this.parentContainer.removeView(this.childView);

        this.parentContainer.removalListener.onRemoved(this.key);

        // The container's animating flag is cleared only after the removal and the notification.
        this.parentContainer.animating = false;
    }
}
