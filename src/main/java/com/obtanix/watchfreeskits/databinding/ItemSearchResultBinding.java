/*
 * Declares the bound view for one search result row. It holds a QueryHistory under the variable
 * name item, not viewModel, and inflates item_search_result with the default binding component.
 * ItemSearchResultBindingImpl supplies setItem and the text write. getItem returns the last item
 * set, or null before any set.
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

public abstract class ItemSearchResultBinding extends ViewDataBinding {
    @Bindable
    protected com.obtanix.watchfreeskits.data.bean.QueryHistory mItem;

    protected ItemSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable com.obtanix.watchfreeskits.data.bean.QueryHistory item);

    @Nullable
    public com.obtanix.watchfreeskits.data.bean.QueryHistory getItem() {
        return mItem;
    }

    @NonNull
    public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ItemSearchResultBinding) inflateInternal(inflater, R.layout.item_search_result, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
