// Stand-in for the short-drama content SDK (com.bytedance.sdk.djx): whether the host's reward ad
// granted its reward.
package com.bytedance.sdk.djx;

public final class DJXRewardAdResult {
    public final boolean verified;

    public DJXRewardAdResult(boolean verified) {
        this.verified = verified;
    }
}
