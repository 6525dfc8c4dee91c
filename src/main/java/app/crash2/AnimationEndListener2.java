/*
 * Runs the callback's onAnimationEnded when an animation ends, then clears the host's animating
 * flag, so the callback still sees that flag set while it runs.
 */
package app.crash2;

import android.view.animation.Animation;

public final class AnimationEndListener2 extends ApiFactory.AnimationListenerAdapter {
    public final ApiFactory host;
    public final DataSourceFactory callback;

    public AnimationEndListener2(ApiFactory host, DataSourceFactory callback) {
        this.host = host;
        this.callback = callback;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        callback.onAnimationEnded();
        host.animating = false;
    }
}
