package com.obtanix.watchfreeskits;

import com.bytedance.sdk.djx.DJXSdk;
import com.bytedance.sdk.djx.model.DJXError;

import logging.AppLogger;

import events.DjxDataService;

import org.greenrobot.eventbus.EventBus;

public final class DjxStartListener implements DJXSdk.StartListener {
    @Override
    public final void onStartComplete(boolean isSuccess, String errMsg, DJXError error) {
        // Logged on success and on failure alike. A null errMsg or error is printed as "null" by
        // string concatenation.
        AppLogger.INSTANCE.log("djx sdk start: " + isSuccess + " " + errMsg + " " + error);

        // Stored and posted whether or not the start succeeded, and the event carries no success
        // flag. Kept as sticky, then delivered to current subscribers.
        EventBus.getDefault().postSticky(new DjxDataService());
    }
}
