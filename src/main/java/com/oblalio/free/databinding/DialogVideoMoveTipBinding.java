/*
 * Base binding for the video move tip dialog layout, exposing an image and a FrameLayout as
 * fields. inflate creates the views through inflateInternal with the default component, and the
 * one-argument overload passes no parent and no attachment. bind wraps a view already inflated
 * from this layout.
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

/** The generated binding of layout dialog_video_move_tip. */
public abstract class DialogVideoMoveTipBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView img;
    @NonNull
    public final android.widget.FrameLayout layout;

    /**
     * The concrete class must pass the image first and the FrameLayout second, even though their
     * slots in the bindings array run the other way.
     */
    protected DialogVideoMoveTipBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView img, android.widget.FrameLayout layout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.img = img;
        this.layout = layout;
    }

    @NonNull
    public static DialogVideoMoveTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (DialogVideoMoveTipBinding) inflateInternal(inflater, R.layout.dialog_video_move_tip, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogVideoMoveTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogVideoMoveTipBinding bind(@NonNull View view) {
        return (DialogVideoMoveTipBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_video_move_tip);
    }
}
