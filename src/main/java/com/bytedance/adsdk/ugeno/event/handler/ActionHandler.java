/*
 * Base for event handlers that run configured actions, plus a factory that builds them from JSON.
 * Factory.create parses the "on" trigger and each "handlers" entry into an ActionBundle and picks
 * a subclass. It then calls setManager, setActionConfig and loadConfig in that order, so the
 * action's fields are copied before any event arrives. Subclasses read attributes and targetId in
 * handle and, when their gesture or timer condition is met, cast listener to ActionExecutor and
 * dispatch targetId with the bundle's actions. The factory never sets listener, so setListener
 * must be called before events reach a subclass.
 */
package com.bytedance.adsdk.ugeno.event.handler;

import android.content.Context;
import android.text.TextUtils;

import java.util.Map;

import app.zenvivex.action.ActionBundle;
import app.zenvivex.action.ActionParser;
import app.zenvivex.action.EventCache;
import app.zenvivex.action.EventDispatcher;
import app.zenvivex.action.WidgetProvider;

import com.bytedance.adsdk.ugeno.core.LiveDataObserver;

abstract public class ActionHandler {

    protected String actionType;

    protected String targetId;

    protected String handlerName;

    protected String eventName;

    protected Map<String, String> attributes;

    protected Context context;

    protected EventDispatcher listener;

    protected LiveDataObserver manager;

    protected ActionBundle actionConfig;

    protected ActionBundle.Action action;

    public ActionHandler(Context context) {
        this.context = context;
    }

    /**
     * Copies the trigger action's fields into the handler. If no bundle or no action was set, it
     * returns early and leaves the fields as they were, so attributes can stay null.
     */
    public void loadConfig() {
        if (actionConfig == null) {
            return;
        }

        action = actionConfig.action;
        if (action == null) {
            return;
        }

        attributes = action.params;
        targetId = action.name;
        actionType = action.scheme;
        eventName = action.url;
        handlerName = action.host;
    }

    public String getHandlerName() {
        return handlerName;
    }

    public void setManager(LiveDataObserver manager) {
        this.manager = manager;
    }

    public String getTargetId() {
        return targetId;
    }

    /**
     * 多事件处理
     */
    public void setActionConfig(ActionBundle bundle) {
        this.actionConfig = bundle;
    }

    public void setListener(EventDispatcher listener) {
        this.listener = listener;
    }

    /**
     * Receives event data whose first element each subclass casts to its own type, such as a
     * MotionEvent or an Integer progress; the boolean result goes back to the caller.
     */
    public abstract boolean handle(Object... payload);

    public static final class Factory {
        public static ActionHandler create(Context context, LiveDataObserver manager, org.json.JSONObject handler, org.json.JSONObject controller) {

            // No handler is built without a manager, because every created handler is given it.
            if (manager == null) {
                return null;
            }

            ActionBundle bundle;

            final String trigger = handler.optString("on");
            final org.json.JSONArray providerList = handler.optJSONArray("handlers");
            bundle = new ActionBundle();
            // The "on" string becomes the bundle's main action, which decides the handler type and
            // supplies its fields.
            bundle.action = ActionParser.parse(trigger, controller);

            // A missing or empty "handlers" array discards the bundle, so create returns null.
            // Entries that fail to parse are skipped, so the actions list can be shorter than the
            // array.
            if (providerList != null && providerList.length() > 0) {
                final java.util.ArrayList<ActionBundle.Action> nodes = new java.util.ArrayList<>();

                for (int i = 0; i < providerList.length(); i++) {
                    final String val = providerList.optString(i);
                    final ActionBundle.Action node = ActionParser.parse(val, controller);
                    if (node != null) {
                        nodes.add(node);
                    }
                }

                bundle.actions = nodes;
            } else {
                bundle = null;
            }

            if (bundle == null || bundle.action == null) {
                return null;
            }

            ActionHandler widget;
            ActionBundle.Action action = bundle.action;
            // A "custom" scheme always gets a StateHandler instead of a registered provider.
            if (TextUtils.equals(action.scheme, "custom")) {
                widget = new StateHandler(context);
                widget.setManager(manager);
                widget.setActionConfig(bundle);
                widget.loadConfig();
                return widget;
            }


            final WidgetProvider provider;
            // Providers are keyed by the action's name when the scheme is empty or "global", and
            // otherwise by its host; for example, a non-global scheme with host "x" looks up "x".
            if (TextUtils.isEmpty(action.scheme) || TextUtils.equals(action.scheme, "global")) {
                provider = (WidgetProvider) EventCache.providers.get(action.name);
            } else {
                provider = (WidgetProvider) EventCache.providers.get(action.host);
            }

            // An unregistered key gives no provider, so no handler is created.
            if (provider == null) {
                return null;
            } else {
                widget = provider.createWidget(context);
                widget.setManager(manager);
                widget.setActionConfig(bundle);
                widget.loadConfig();
                return widget;
            }

        }

    }
}
