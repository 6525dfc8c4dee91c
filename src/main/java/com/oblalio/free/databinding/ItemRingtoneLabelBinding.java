/*
 * Declares the binding for the item_ringtone_label layout: one bindable Labels item and no view
 * references. The inflate overloads fill in the default component and delegate to inflateInternal
 * with that layout id, and bind wraps an already-inflated view.
 */
package com.oblalio.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.oblalio.free.data.bean.ring.Labels;

public abstract class ItemRingtoneLabelBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Holds the last value given to setItem; null until one is set.
     */
    @Bindable
    protected Labels mItem;

    /**
     * No view arguments are taken because this class exposes no views from the layout.
     */
    public ItemRingtoneLabelBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Abstract, so the implementation decides whether setting the item raises a dirty flag and
     * requests a rebind.
     */
    public abstract void setItem(@Nullable Labels Item);
    @Nullable
    public Labels getItem() {
        return mItem;
    }

    @NonNull
    public static ItemRingtoneLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRingtoneLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRingtoneLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // This is the layout id that ItemRingtoneBindingImpl passes to bindList for the label
        // list.
        return androidx.databinding.ViewDataBinding.<ItemRingtoneLabelBinding>inflateInternal(inflater, com.oblalio.free.R.layout.item_ringtone_label, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ItemRingtoneLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemRingtoneLabelBinding>inflateInternal(inflater, com.oblalio.free.R.layout.item_ringtone_label, null, false, component);
    }
    public static ItemRingtoneLabelBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemRingtoneLabelBinding bind(@NonNull View view, @Nullable Object component) {
        // The lookup is by layout id, so the view must have been inflated from
        // item_ringtone_label.
        return (ItemRingtoneLabelBinding)bind(component, view, com.oblalio.free.R.layout.item_ringtone_label);
    }
}
