/*
 * Base binding for the play-pop dialog layout, which exposes no id'd views and carries only the
 * static inflate and bind helpers. The one-argument inflate uses no parent and no attachment.
 * Every path uses the default binding component.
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

/** The generated binding of layout dialog_play_pop. */
public abstract class DialogPlayPopBinding extends ViewDataBinding {

    /**
     * Has no view fields to store, so it only passes its arguments on to ViewDataBinding.
     */
    protected DialogPlayPopBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static DialogPlayPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (DialogPlayPopBinding) inflateInternal(inflater, R.layout.dialog_play_pop, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogPlayPopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The cast assumes the view was inflated from dialog_play_pop.
     */
    public static DialogPlayPopBinding bind(@NonNull View view) {
        return (DialogPlayPopBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_play_pop);
    }
}
