/*
 * Gives item_sample rows a typed binding. Both static methods go through the data-binding library,
 * which picks the concrete class for this layout, and cast its result to this type.
 */
package com.welsalia.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welsalia.modulecommon.R;

/** The generated binding of layout item_sample. */
public abstract class ItemSampleBinding extends ViewDataBinding {
    protected ItemSampleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemSampleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot works as in LayoutInflater: true adds the row to root, false only uses root
        // for layout params.
        return (ItemSampleBinding) inflateInternal(inflater, R.layout.item_sample, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSampleBinding bind(@NonNull View view) {
        // Takes a view already inflated from item_sample; nothing is inflated here.
        return (ItemSampleBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_sample);
    }
}
