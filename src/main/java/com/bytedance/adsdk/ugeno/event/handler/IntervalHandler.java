/*
 * Fires the configured actions once, when the reported progress first reaches the "interval"
 * attribute.
 */
package com.bytedance.adsdk.ugeno.event.handler;

import android.content.Context;

import java.util.HashMap;

import app.zenvivex.action.ActionExecutor;

/**
 * 根据进度进行事件触发
 *
 */
public final class IntervalHandler extends ActionHandler {

    /**
     * Thresholds that have already fired, keyed by interval value, so each fires at most once per
     * instance.
     */
    public final HashMap firedIntervals = new HashMap();

    public IntervalHandler(Context context) {
        super(context);
    }

    @Override
    public boolean handle(Object... payload) {
        int value = -1;

        if (attributes != null) {
            try {
                // A missing or non-numeric attribute makes parseInt throw and leaves -1, so any
                // progress of -1 or more fires.
                value = Integer.parseInt(attributes.get("interval"));
            } catch (NumberFormatException e) {
                value = -1;
            }
        }

        Integer progress = (Integer) payload[0];
        // With interval 30, progress 29 returns here, 30 dispatches, and a later 45 finds 30
        // already recorded.
        if (progress < value) {
            return true;
        }

        Boolean fired = (Boolean) firedIntervals.get(value);
        if (fired != null && fired) {
            return true;
        }

        firedIntervals.put(value, true);

        ((ActionExecutor) listener).dispatch(targetId, actionConfig.actions);
        return true;
    }

}
