/*
 * Builds an EmitAction for the action name "emit", passing the target element, the event name and
 * the parsed Action straight through.
 */
package app.zenvivex.action;

import actiontask.ActionTask;
import actiontask.EmitAction;
import com.bytedance.adsdk.ugeno.m.OooO0OO_2;

/**
 * 触发自定义动作的动作
 */
public final class EmitActionCreator extends ActionCreator {


    public EmitActionCreator() {
        super("emit");
    }

    @Override
    public ActionTask createAction(OooO0OO_2 target, String event, ActionBundle.Action action) {
        return new EmitAction(target, event, action);
    }
}
