/*
 * Binds a TimedCallback to a ChoreographerTicker by handing the ticker to the superclass
 * constructor.
 */
package app.animation;

import timing.TimedCallback;

public final class FrameCallbackHolder extends TimedCallback {

    public FrameCallbackHolder(ChoreographerTicker ticker) {
        super(ticker);
    }
}
