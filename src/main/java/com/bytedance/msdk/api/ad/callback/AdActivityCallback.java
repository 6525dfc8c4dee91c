/*
 * Listener that may supply the hosting Activity, which can be null, and receives ad start, end,
 * pause and resume events.
 */
package com.bytedance.msdk.api.ad.callback;

import android.app.Activity;

import androidx.annotation.Nullable;

import com.bytedance.msdk.core.listener.BaseListener;

public interface AdActivityCallback extends BaseListener {

    @Nullable
    Activity getActivity();

    void onAdStart();

    void onAdEnd();

    void onAdPause();

    void onAdResume();
}
