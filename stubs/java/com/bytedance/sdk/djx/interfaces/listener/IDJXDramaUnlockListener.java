// Stand-in for the short-drama content SDK (com.bytedance.sdk.djx): the host's part in unlocking a
// locked episode: confirm the unlock, show the reward ad, hear the end of the flow.
package com.bytedance.sdk.djx.interfaces.listener;

import com.bytedance.sdk.djx.DJXRewardAdResult;
import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.model.DJXDramaUnlockInfo;

import java.util.Map;

public interface IDJXDramaUnlockListener {
    void showCustomAd(DJXDrama drama, CustomAdCallback callback);

    void unlockFlowStart(DJXDrama drama, UnlockCallback callback, Map<String, Object> params);

    /** status is null when the episodes were unlocked. */
    void unlockFlowEnd(DJXDrama drama, UnlockErrorStatus status, Map<String, Object> params);

    interface CustomAdCallback {
        void onRewardVerify(DJXRewardAdResult result);

        void onShow(String ecpm);
    }

    interface UnlockCallback {
        void onConfirm(DJXDramaUnlockInfo info);
    }

    enum UnlockErrorStatus {
        CANCELLED, REWARD_FAILED
    }
}
