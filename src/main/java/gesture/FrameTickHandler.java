/*
 * Drives a repeating tick on the main looper. Each what-1001 message calls the listener with the
 * stored event and view, then reposts itself after delayMillis while repeating is true. The first
 * message must be sent through handler from outside, and clearing repeating ends the loop at the
 * next tick.
 */
package gesture;

import android.os.Looper;
import android.os.Message;

import event.ActivityWindowHelper;
import app.event.UGenEvent;
import app.ui.WeakHandler;

import com.bytedance.adsdk.ugeno.m.OooO0OO_2;

public final class FrameTickHandler implements WeakHandler.MessageListener {
    public final UGenEvent model;
    public final WeakHandler handler = new WeakHandler(Looper.getMainLooper(), this);
    /**
     * Read at each repost, so a change applies from the next tick.
     */
    public int delayMillis;
    public final OooO0OO_2 view;
    public boolean repeating;
    public ActivityWindowHelper listener;

    public FrameTickHandler(UGenEvent model, OooO0OO_2 view) {
        this.model = model;
        this.view = view;
    }

    @Override
    public final void onMessage(Message msg) {
        if (msg.what == 1001) {
            if (this.listener != null) {
                this.listener.handle(this.model, this.view, this.view);
            }
            // Keep ticking while repeating, otherwise drop any pending tick.
            if (this.repeating) {
                this.handler.sendEmptyMessageDelayed(1001, this.delayMillis);
            } else {
                this.handler.removeMessages(1001);
            }
        }
    }
}
