/*
 * Drives a ticker from display frames. start records the current uptime and posts one frame
 * callback. On each frame the callback passes the milliseconds since the previous tick to the
 * inherited callback, cast to TimedCallback, and then reposts itself until stop clears running.
 * Because of the running flag, a repeated start does nothing, and a frame that is still dispatched
 * after stop returns without ticking.
 */
package app.animation;

import android.annotation.TargetApi;
import android.os.SystemClock;
import android.view.Choreographer;

import scheduler.Ticker;

import timing.TimedCallback;

/**
 * A {@link Ticker} that has its ticks delivered through a choreographer.
 */
@TargetApi(16)
public final class ChoreographerTicker extends Ticker {

    public final Choreographer             choreographer;
    public final Choreographer.FrameCallback frameCallback;

    public long lastFrameTime;
    public boolean running;

    public ChoreographerTicker(final Choreographer choreographer) {
        super(3);
        this.choreographer = choreographer;
        this.frameCallback = new Choreographer.FrameCallback() {
            @Override
            public final void doFrame(final long frameTimeNanos) {
                if (!running || callback == null) {
                    return;
                }
                long currentFrameTime = SystemClock.uptimeMillis();
                // Uses uptime milliseconds rather than frameTimeNanos, so with a lastFrameTime of
                // 1000 and a current time of 1016 the tick receives 16.
                long elapsedFrameTime = currentFrameTime - lastFrameTime;
                ((TimedCallback) callback).tick(elapsedFrameTime);
                lastFrameTime = currentFrameTime;
                choreographer.postFrameCallback(frameCallback);
            }
        };
    }

    @Override
    public final void start() {
        if (running) {
            return;
        }
        running = true;
        lastFrameTime = SystemClock.uptimeMillis();
        // Removing before posting keeps at most one pending post of frameCallback.
        choreographer.removeFrameCallback(frameCallback);
        choreographer.postFrameCallback(frameCallback);
    }

    @Override
    public final void stop() {
        running = false;
        choreographer.removeFrameCallback(frameCallback);
    }
}
