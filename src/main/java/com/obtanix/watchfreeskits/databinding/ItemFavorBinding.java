/*
 * Declares the bound view for one favorites row. It holds a DramaWrap as the bindable view model
 * and inflates item_favor through the data binding library, which returns an ItemFavorBindingImpl
 * that writes the row's texts. getViewModel returns whatever setViewModel last stored, or null
 * before any set.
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

public abstract class ItemFavorBinding extends ViewDataBinding {
    @Bindable
    protected com.obtanix.watchfreeskits.data.bean.DramaWrap mViewModel;

    protected ItemFavorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable com.obtanix.watchfreeskits.data.bean.DramaWrap viewModel);

    @Nullable
    public com.obtanix.watchfreeskits.data.bean.DramaWrap getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemFavorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component, so no custom binding adapters take part.
        return (ItemFavorBinding) inflateInternal(inflater, R.layout.item_favor, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
