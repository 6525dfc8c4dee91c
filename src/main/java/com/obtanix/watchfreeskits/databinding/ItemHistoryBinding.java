/*
 * Declares the bound view for one history row. It holds a DJXDrama as the bindable view model and
 * inflates item_history with the default binding component. ItemHistoryBindingImpl supplies
 * setViewModel and the logic that writes the texts. getViewModel returns the last model set, or
 * null before any set.
 */
package com.obtanix.watchfreeskits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obtanix.watchfreeskits.R;

public abstract class ItemHistoryBinding extends ViewDataBinding {
    @Bindable
    protected com.bytedance.sdk.djx.model.DJXDrama mViewModel;

    protected ItemHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable com.bytedance.sdk.djx.model.DJXDrama viewModel);

    @Nullable
    public com.bytedance.sdk.djx.model.DJXDrama getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ItemHistoryBinding) inflateInternal(inflater, R.layout.item_history, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
