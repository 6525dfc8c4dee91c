/*
 * Base factory that pairs an action name with createAction. This base version returns null, while
 * EmitActionCreator and UpdateActionCreator override it for "emit" and "update".
 */
package app.zenvivex.action;

import actiontask.ActionTask;
import com.bytedance.adsdk.ugeno.m.OooO0OO_2;

/**
 * Action构建器。用于创建不同类型的Action
 *
 */
public class ActionCreator {


    private String actionName;

    public ActionCreator(String actionName) {
        this.actionName = actionName;
    }

    /**
     * 创建一个动作
     *
     * @param target 创建所在的元素
     * @param event  绑定的事件名称
     * @param action 解析得到的Action参数
     */
    public ActionTask createAction(OooO0OO_2 target, String event, ActionBundle.Action action) {
        return null;
    }

    public String getActionName() {
        return actionName;
    }
}
