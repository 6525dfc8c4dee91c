package com.obtanix.watchfreeskits;

import com.bytedance.sdk.djx.DJXSdk;
import com.bytedance.sdk.djx.model.DJXError;

import eventbus.AppEventBus;

import logging.AppLogger;

import events.DjxDataService;

public final class DjxStartListener implements DJXSdk.StartListener {
    @Override
    public final void onStartComplete(boolean isSuccess, String errMsg, DJXError error) {
        // Logged on success and on failure alike. A null errMsg or error is printed as "null" by
        // string concatenation.
        AppLogger.INSTANCE.log("djx sdk start: " + isSuccess + " " + errMsg + " " + error);

        AppEventBus appEventBus = AppEventBus.getInstance();
        // Stored and posted whether or not the start succeeded, and the event carries no success
        // flag.
        DjxDataService djxDataService = new DjxDataService();
        // Keep the event as sticky, then deliver it to current subscribers
        synchronized (appEventBus.stickyEvents) {
            appEventBus.stickyEvents.put(DjxDataService.class, djxDataService);
        }
        appEventBus.post(djxDataService);
    }
}
