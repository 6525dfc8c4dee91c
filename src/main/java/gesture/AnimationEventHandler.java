/*
 * Handles what-1001 messages on the main looper by either starting an animation or forwarding the
 * event. If the event JSON's type is "onAnimation", the node found through the view's m and si
 * calls with nodeId gets an AnimatorConfig parsed from "animatorSet", and an AnimatorRunner is
 * started on its o() result. Any other type goes to the listener, but only when one is set.
 */
package gesture;

import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import event.ActivityWindowHelper;
import app.event.AnimatorConfig;
import event.AnimatorRunner;
import app.event.UGenEvent;
import app.ui.WeakHandler;

import com.bytedance.adsdk.ugeno.m.OooO0OO_2;

import org.json.JSONObject;

public final class AnimationEventHandler implements WeakHandler.MessageListener {
    public final UGenEvent model;
    public final OooO0OO_2 view;
    public final WeakHandler handler = new WeakHandler(Looper.getMainLooper(), this);
    public ActivityWindowHelper listener;

    public AnimationEventHandler(UGenEvent model, OooO0OO_2 view) {
        this.model = model;
        this.view = view;
    }

    @Override
    public final void onMessage(Message msg) {
        if (msg.what == 1001) {
            UGenEvent model = this.model;
            JSONObject json = model.event;
            if (TextUtils.equals(json.optString("type"), "onAnimation")) {
                String nodeId = json.optString("nodeId");
                OooO0OO_2 view = this.view;
                OooO0OO_2 target = view.m(view).si(nodeId);
                AnimatorConfig animatorConfig = AnimatorConfig.parseAnimatorConfig(json.optJSONObject("animatorSet"), target);
                new AnimatorRunner(target.o(), animatorConfig).start();
            } else {
                if (this.listener != null) {
                    this.listener.handle(model, this.view, this.view);
                }
            }
            // Drops any further queued 1001 messages, so a burst sent before this one runs is
            // handled only once.
            this.handler.removeMessages(1001);
        }
    }
}
