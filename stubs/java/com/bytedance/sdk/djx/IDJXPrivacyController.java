// Stand-in for the short-drama content SDK (com.bytedance.sdk.djx): what the host lets it read.
package com.bytedance.sdk.djx;

public abstract class IDJXPrivacyController {
    public boolean isCanUseAndroidId() {
        return true;
    }

    public boolean isCanUseOAID() {
        return true;
    }
}
