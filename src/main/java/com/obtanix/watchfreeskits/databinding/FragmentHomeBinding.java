/*
 * Base binding for the home fragment layout, exposing its root FrameLayout as vpHome and two
 * bindable variables, page and viewModel. The subclass sets vpHome once and implements both
 * setters. The getters return the values last stored, null before any, and inflate builds the
 * layout through inflateInternal with the default binding component.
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

public abstract class FragmentHomeBinding extends ViewDataBinding {
    /**
     * The layout's root view, which the subclass passes as bindings[0].
     */
    @NonNull
    public final android.widget.FrameLayout vpHome;

    @Bindable
    protected com.obtanix.watchfreeskits.module.home.HomeFragment mPage;

    @Bindable
    protected com.obtanix.watchfreeskits.module.home.HomeViewModel mViewModel;

    protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout vpHome) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vpHome = vpHome;
    }

    /**
     * Implementations store the value, set a dirty bit and request a rebind.
     */
    public abstract void setPage(@Nullable com.obtanix.watchfreeskits.module.home.HomeFragment page);

    @Nullable
    public com.obtanix.watchfreeskits.module.home.HomeFragment getPage() {
        return mPage;
    }

    public abstract void setViewModel(@Nullable com.obtanix.watchfreeskits.module.home.HomeViewModel viewModel);

    @Nullable
    public com.obtanix.watchfreeskits.module.home.HomeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (FragmentHomeBinding) inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
