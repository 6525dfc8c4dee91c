/*
 * Base binding for the progress dialog layout, which has no id'd views to expose. Its inflate
 * overloads go through inflateInternal with the default component, and the short one uses no
 * parent and no attachment. bind wraps a view already inflated from this layout.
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

/** The generated binding of layout dialog_progress_layout. */
public abstract class DialogProgressLayoutBinding extends ViewDataBinding {

    /**
     * Nothing to assign, so the arguments pass straight to ViewDataBinding.
     */
    protected DialogProgressLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static DialogProgressLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (DialogProgressLayoutBinding) inflateInternal(inflater, R.layout.dialog_progress_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogProgressLayoutBinding bind(@NonNull View view) {
        // The cast assumes the view's layout is dialog_progress_layout.
        return (DialogProgressLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_progress_layout);
    }
}
