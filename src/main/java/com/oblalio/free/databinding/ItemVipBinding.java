/*
 * Gives typed inflate and bind entry points for the item_vip layout, with no view fields and no
 * variables. Both inflate overloads and bind use the default binding component and the item_vip
 * layout id, and the concrete subclass maps the views.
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

/** The generated binding of layout item_vip. */
public abstract class ItemVipBinding extends ViewDataBinding {

    protected ItemVipBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ItemVipBinding) inflateInternal(inflater, R.layout.item_vip, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemVipBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and does not attach, so the caller adds the root view where it
        // belongs.
        return inflate(inflater, null, false);
    }

    public static ItemVipBinding bind(@NonNull View view) {
        return (ItemVipBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_vip);
    }
}
