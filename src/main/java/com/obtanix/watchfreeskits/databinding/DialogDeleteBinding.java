/*
 * Exposes the three TextViews of dialog_delete that have ids, btnCancel, btnDelete and tvTip, as
 * final fields set once by the constructor. Only the three-argument inflate is offered, so callers
 * choose the parent and whether to attach. There is no binding variable.
 */
package com.obtanix.watchfreeskits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obtanix.watchfreeskits.R;

public abstract class DialogDeleteBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btnCancel;

    @NonNull
    public final android.widget.TextView btnDelete;

    @NonNull
    public final android.widget.TextView tvTip;

    /**
     * The views are positional and match the subclass's bindings[1], [2] and [3]. All three are
     * TextViews, so a swapped argument compiles but assigns the wrong view.
     */
    protected DialogDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnCancel, android.widget.TextView btnDelete, android.widget.TextView tvTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnDelete = btnDelete;
        this.tvTip = tvTip;
    }

    @NonNull
    public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (DialogDeleteBinding) inflateInternal(inflater, R.layout.dialog_delete, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
