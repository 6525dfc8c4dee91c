/*
 * Exposes the views of dialog_teen_pwd as final fields: btnCancel, btnConfirm, etInputPwd,
 * etConfirmPwd and tvTip. It also holds one Boolean binding variable, viewModel. setViewModel is
 * abstract, so the subclass decides how a new value reaches the views. getViewModel returns the
 * stored field, which is null until set. inflate is the only factory offered.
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

public abstract class DialogTeenPwdBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btnCancel;

    @NonNull
    public final android.widget.TextView btnConfirm;

    @NonNull
    public final android.widget.EditText etConfirmPwd;

    @NonNull
    public final android.widget.EditText etInputPwd;

    @NonNull
    public final android.widget.TextView tvTip;

    /**
     * A boxed Boolean, so it has three states: true, false, and null before anything is set.
     */
    @Bindable
    protected java.lang.Boolean mViewModel;

    /**
     * The views are positional. The TextViews and the EditTexts each share a type, so swapping two
     * of them compiles but assigns the wrong view.
     */
    protected DialogTeenPwdBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnCancel, android.widget.TextView btnConfirm, android.widget.EditText etConfirmPwd, android.widget.EditText etInputPwd, android.widget.TextView tvTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.etConfirmPwd = etConfirmPwd;
        this.etInputPwd = etInputPwd;
        this.tvTip = tvTip;
    }

    public abstract void setViewModel(@Nullable java.lang.Boolean viewModel);

    @Nullable
    public java.lang.Boolean getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DialogTeenPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (DialogTeenPwdBinding) inflateInternal(inflater, R.layout.dialog_teen_pwd, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
