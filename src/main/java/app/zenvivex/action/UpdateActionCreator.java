/*
 * Builds an UpdateAction for the action name "update", passing the target element, the event name
 * and the parsed Action straight through.
 */
package app.zenvivex.action;

import actiontask.ActionTask;
import actiontask.UpdateAction;
import com.bytedance.adsdk.ugeno.m.OooO0OO_2;

/**
 * 更新配置动作
 */
public final class UpdateActionCreator extends ActionCreator {


    public UpdateActionCreator() {
        super("update");
    }

    @Override
    public ActionTask createAction(OooO0OO_2 target, String event, ActionBundle.Action action) {
        return new UpdateAction(target, event, action);
    }
}
