/*
 * Exposes the ATNativeAdView of the item_ad layout as a final field; the layout declares no
 * variables. Callers inflate through inflate(), which uses the default binding component, and then
 * work with nativeAdView directly.
 */
package com.obtanix.watchfreeskits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obtanix.watchfreeskits.R;

public abstract class ItemAdBinding extends ViewDataBinding {
    @NonNull
    public final com.anythink.nativead.api.ATNativeAdView nativeAdView;

    /**
     * The subclass passes the view already looked up and cast.
     */
    protected ItemAdBinding(Object _bindingComponent, View _root, int _localFieldCount, com.anythink.nativead.api.ATNativeAdView nativeAdView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nativeAdView = nativeAdView;
    }

    @NonNull
    public static ItemAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ItemAdBinding) inflateInternal(inflater, R.layout.item_ad, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
