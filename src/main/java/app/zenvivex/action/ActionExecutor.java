/*
 * Looks up event handlers by event name and runs the actions bound to an event. The constructor
 * takes the primary map of the ListenerMap as the lookup table for getListener. dispatch turns
 * each non-null action into an ActionTask through ActionTask.Factory.create and executes it at
 * once, in list order.
 */
package app.zenvivex.action;

import android.text.TextUtils;

import actiontask.ActionTask;
import com.bytedance.adsdk.ugeno.event.handler.OooO;
import com.bytedance.adsdk.ugeno.m.OooO0OO_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 动作处理。通过事件名称获取对应的处理器，并执行事件绑定的动作
 */
public final class ActionExecutor implements EventDispatcher {

    public final Map<String, OooO> listeners;
    public final OooO0OO_2 target;
    public boolean dispatching;
    public boolean pendingDispatch;
    public final ListenerMap bundle;


    public static final class ListenerMap {

        public final Map<String, OooO> primaryListeners;

        public final Map<String, OooO> secondaryListeners;


        /**
         * Stores both maps as the given references, without copying them.
         */
        public ListenerMap(HashMap primaryListeners, HashMap secondaryListeners) {
            this.primaryListeners = primaryListeners;
            this.secondaryListeners = secondaryListeners;
        }
    }


    public ActionExecutor(OooO0OO_2 target, ListenerMap bundle) {
        this.target = target;
        this.bundle = bundle;
        listeners = bundle.primaryListeners;
    }


    /**
     * 根据事件名称获取对应的处理器
     *
     * @param event 事件名称
     */
    public final OooO getListener(String event) {
        // An absent or empty map, or an empty event name, yields null without a lookup.
        if (listeners == null || listeners.isEmpty()) {
            return null;
        }
        if (TextUtils.isEmpty(event)) {
            return null;
        }
        return listeners.get(event);
    }

    /**
     * 分发事件
     */
    public final void dispatch(String event, ArrayList<ActionBundle.Action> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        // Null entries are skipped, and the remaining tasks run synchronously one after another.
        for (ActionBundle.Action action : list) {
            if (action == null) {
                continue;
            }
            ActionTask.Factory.create(target, event, action).execute();
        }
    }

}
