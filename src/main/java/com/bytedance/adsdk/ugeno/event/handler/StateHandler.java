/*
 * Handler for "custom" actions that hooks into the manager's CustomJavaHandler. handle looks up a
 * DartHandler by targetId and registers itself as that handler's TriggerListener. onTrigger later
 * dispatches the configured actions.
 */
package com.bytedance.adsdk.ugeno.event.handler;

import android.content.Context;

import app.zenvivex.action.ActionExecutor;

import custom.CustomJavaHandler;
import custom.DartHandler;
import custom.PlaceholderHandler;
import custom.TriggerListener;

public final class StateHandler extends ActionHandler implements TriggerListener {

    public DartHandler dartHandler;

    public StateHandler(Context context) {
        super(context);
    }


    @Override
    public boolean handle(Object... args) {

        // If the manager has no CustomJavaHandler, nothing is registered or stored.
        CustomJavaHandler stateManager = manager.getCustomJavaHandler();
        if (stateManager != null) {
            this.dartHandler = stateManager.findHandler(targetId);
            if (dartHandler != null) {
                dartHandler.setListener(this);
            } else {
                PlaceholderHandler placeholder = new PlaceholderHandler();
                // register a placeholder only when no handler is stored under this id
                if (!stateManager.handlers.containsKey(targetId) || stateManager.handlers.get(targetId) == null) {
                    stateManager.handlers.put(targetId, placeholder);
                }
            }
        }

        // Always reports the event as not consumed.
        return false;
    }

    @Override
    public void onTrigger() {
        ((ActionExecutor) listener).dispatch(targetId, actionConfig.actions);
    }
}
