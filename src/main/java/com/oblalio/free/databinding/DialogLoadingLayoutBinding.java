/*
 * Base binding for the loading dialog layout. It holds the progress image and message text as
 * public fields and offers static inflate and bind helpers that return a
 * DialogLoadingLayoutBinding. Both inflate overloads go through inflateInternal with the default
 * component. The one-argument form passes no parent and does not attach.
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

/** The generated binding of layout dialog_loading_layout. */
public abstract class DialogLoadingLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivProgress;
    @NonNull
    public final android.widget.TextView tvLoadingMsg;

    /**
     * Only stores the views handed in by the concrete binding. The local field count goes to
     * ViewDataBinding unchanged.
     */
    protected DialogLoadingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivProgress, android.widget.TextView tvLoadingMsg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivProgress = ivProgress;
        this.tvLoadingMsg = tvLoadingMsg;
    }

    @NonNull
    public static DialogLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (DialogLoadingLayoutBinding) inflateInternal(inflater, R.layout.dialog_loading_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Wraps a view that is already inflated. The cast assumes the view came from
     * dialog_loading_layout.
     */
    public static DialogLoadingLayoutBinding bind(@NonNull View view) {
        return (DialogLoadingLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_loading_layout);
    }
}
