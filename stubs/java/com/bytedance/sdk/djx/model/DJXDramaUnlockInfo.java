// Stand-in for the short-drama content SDK (com.bytedance.sdk.djx): the host's answer to an unlock
// request: which drama, how many episodes one unlock opens, and whether to give up.
package com.bytedance.sdk.djx.model;

import java.util.Map;

public final class DJXDramaUnlockInfo {
    public final long dramaId;
    public final int lockSet;
    public final DJXDramaUnlockMethod method;
    public final boolean cancelUnlock;
    public final Map<String, Object> extra;
    public final boolean silent;
    public final DJXUnlockModeType modeType;

    public DJXDramaUnlockInfo(long dramaId, int lockSet, DJXDramaUnlockMethod method, boolean cancelUnlock,
            Map<String, Object> extra, boolean silent, DJXUnlockModeType modeType) {
        this.dramaId = dramaId;
        this.lockSet = lockSet;
        this.method = method;
        this.cancelUnlock = cancelUnlock;
        this.extra = extra;
        this.silent = silent;
        this.modeType = modeType;
    }

    public DJXDramaUnlockInfo(long dramaId, int lockSet, DJXDramaUnlockMethod method, boolean cancelUnlock) {
        this(dramaId, lockSet, method, cancelUnlock, null, false, DJXUnlockModeType.UNLOCKTYPE_DEFAULT);
    }
}
