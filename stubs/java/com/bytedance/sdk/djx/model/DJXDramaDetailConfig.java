// Stand-in for the short-drama content SDK (com.bytedance.sdk.djx): how the detail widget shows a
// drama. The first freeSet episodes are free, the others open through the unlock listener. Options
// for elements that the stand-in's plain episode list does not have are taken and left unused.
package com.bytedance.sdk.djx.model;

import android.view.View;

import com.bytedance.sdk.djx.interfaces.listener.IDJXAdListener;
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaAdCustomProvider;
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaListener;
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener;

public final class DJXDramaDetailConfig {
    public final DJXDramaUnlockAdMode unlockAdMode;
    public final int freeSet;
    public final IDJXDramaUnlockListener unlockListener;
    public IDJXDramaListener listener;
    public IDJXAdListener adListener;
    public IDJXDramaAdCustomProvider adCustomProvider;
    public boolean hideFavorButton;
    public boolean hideTopInfo;
    public boolean hideBottomInfo;

    private DJXDramaDetailConfig(DJXDramaUnlockAdMode mode, int freeSet, IDJXDramaUnlockListener listener) {
        this.unlockAdMode = mode;
        this.freeSet = freeSet;
        this.unlockListener = listener;
    }

    public static DJXDramaDetailConfig obtain(DJXDramaUnlockAdMode mode, int freeSet, IDJXDramaUnlockListener listener) {
        return new DJXDramaDetailConfig(mode, freeSet, listener);
    }

    public DJXDramaDetailConfig listener(IDJXDramaListener listener) {
        this.listener = listener;
        return this;
    }

    public DJXDramaDetailConfig adListener(IDJXAdListener listener) {
        this.adListener = listener;
        return this;
    }

    public DJXDramaDetailConfig adCustomProvider(IDJXDramaAdCustomProvider provider) {
        this.adCustomProvider = provider;
        return this;
    }

    public DJXDramaDetailConfig hideFavorButton(boolean hide) {
        this.hideFavorButton = hide;
        return this;
    }

    public DJXDramaDetailConfig hideTopInfo(boolean hide) {
        this.hideTopInfo = hide;
        return this;
    }

    public DJXDramaDetailConfig hideBottomInfo(boolean hide) {
        this.hideBottomInfo = hide;
        return this;
    }

    /**
     * From here to setBottomOffset the setters drop their argument and store nothing, where the
     * real SDK changes the detail page with them; only the setters above keep their value.
     */
    public DJXDramaDetailConfig hideLikeButton(boolean hide) {
        return this;
    }

    public DJXDramaDetailConfig hideRewardDialog(boolean hide) {
        return this;
    }

    public DJXDramaDetailConfig hideBack(boolean hide, View.OnClickListener listener) {
        return this;
    }

    public DJXDramaDetailConfig hideMore(boolean hide) {
        return this;
    }

    public DJXDramaDetailConfig hideCellularToast(boolean hide) {
        return this;
    }

    public DJXDramaDetailConfig infiniteScrollEnabled(boolean enabled) {
        return this;
    }

    public DJXDramaDetailConfig setScriptTipsTopMargin(int margin) {
        return this;
    }

    public DJXDramaDetailConfig setIcpTipsBottomMargin(int margin) {
        return this;
    }

    public DJXDramaDetailConfig setTopOffset(int offset) {
        return this;
    }

    public DJXDramaDetailConfig setBottomOffset(int offset) {
        return this;
    }
}
