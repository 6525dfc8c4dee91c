/*
 * Base binding for the drama fragment layout, which exposes no child views and one bindable
 * viewModel. The subclass implements setViewModel. getViewModel returns what was last stored, null
 * before then, and inflate builds the layout with the default binding component.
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

public abstract class FragmentDramaBinding extends ViewDataBinding {
    /**
     * Set only through setViewModel, so the dirty flag and the rebind request stay in step with
     * it.
     */
    @Bindable
    protected com.obtanix.watchfreeskits.module.drama.DramaViewModel mViewModel;

    protected FragmentDramaBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable com.obtanix.watchfreeskits.module.drama.DramaViewModel viewModel);

    @Nullable
    public com.obtanix.watchfreeskits.module.drama.DramaViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentDramaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (FragmentDramaBinding) inflateInternal(inflater, R.layout.fragment_drama, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
