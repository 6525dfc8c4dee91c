/*
 * Declares the binding for item_home_order: a bindable TypeListBean slot and static factories that
 * inflate or bind the layout. It exposes no view fields, so callers reach the layout only through
 * the root view.
 */
package com.oblalio.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblalio.free.R;

/** The generated binding of layout item_home_order. */
public abstract class ItemHomeOrderBinding extends ViewDataBinding {
    /**
     * Null until the subclass setter stores a value.
     */
    @Bindable
    protected com.oblalio.free.data.bean.ring.TypeListBean mItem;

    /**
     * Takes no view arguments, because no view in this layout has an id to map.
     */
    protected ItemHomeOrderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable com.oblalio.free.data.bean.ring.TypeListBean item);

    @Nullable
    public com.oblalio.free.data.bean.ring.TypeListBean getItem() {
        // Returns whatever setItem last stored, or null.
        return mItem;
    }

    @NonNull
    public static ItemHomeOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates with DataBindingUtil's default component.
        return (ItemHomeOrderBinding) inflateInternal(inflater, R.layout.item_home_order, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomeOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // The root comes back detached.
        return inflate(inflater, null, false);
    }

    public static ItemHomeOrderBinding bind(@NonNull View view) {
        // For a view already inflated from item_home_order.
        return (ItemHomeOrderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_home_order);
    }
}
