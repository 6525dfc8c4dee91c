/*
 * Render and show callback: rendering success or failure, a non-null error result, show start,
 * progress as current over total, show end and close.
 */
package com.bytedance.msdk.api.ad.binding;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.core.listener.BaseListener;

public interface AdRenderCallback extends BaseListener {

    void onRenderSuccess();

    void onRenderFailed();

    void onShowStart();

    void onProgressUpdate(long current, long total);

    void onRenderResult(@NonNull AdError error);

    void onShowEnd();

    void onShowClose();
}
