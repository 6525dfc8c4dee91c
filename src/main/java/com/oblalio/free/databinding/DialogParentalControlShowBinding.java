/*
 * Base binding for the parental-control dialog layout, exposing its checked text view and close
 * image as fields. When inflate gets a parent, inflateInternal uses it for layout parameters and
 * attaches only when attachToRoot is true. The one-argument inflate passes null and false. bind
 * wraps a view already inflated from this layout.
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

/** The generated binding of layout dialog_parental_control_show. */
public abstract class DialogParentalControlShowBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.CheckedTextView checkedTextView;
    @NonNull
    public final android.widget.ImageView close;

    /**
     * Fields are assigned by position, so the concrete class must pass the checked text view
     * before the close image.
     */
    protected DialogParentalControlShowBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.CheckedTextView checkedTextView, android.widget.ImageView close) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkedTextView = checkedTextView;
        this.close = close;
    }

    @NonNull
    public static DialogParentalControlShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (DialogParentalControlShowBinding) inflateInternal(inflater, R.layout.dialog_parental_control_show, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogParentalControlShowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogParentalControlShowBinding bind(@NonNull View view) {
        return (DialogParentalControlShowBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_parental_control_show);
    }
}
