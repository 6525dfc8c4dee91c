/*
 * Abstract binding of the main layout: it exposes the tab host view and holds the page and
 * viewModel variables, which the subclass sets. inflate builds the view tree from the layout
 * through the default binding component, and bind wraps a tree that is already inflated.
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

/** The generated binding of layout activity_vest_main. */
public abstract class ActivityVestMainBinding extends ViewDataBinding {
    /**
     * Final and non-null, set once in the constructor from the view the subclass found by id.
     */
    @NonNull
    public final com.welsalia.base.widget.tab.StableFragmentTabHost tabhost;
    /**
     * Both variables are written only through the subclass's setters; the getters return null
     * until then.
     */
    @Bindable
    protected com.oblalio.free.module.main.VestMainActivity mPage;
    @Bindable
    protected com.oblalio.free.module.main.VestMainViewModel mViewModel;

    protected ActivityVestMainBinding(Object _bindingComponent, View _root, int _localFieldCount, com.welsalia.base.widget.tab.StableFragmentTabHost tabhost) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabhost = tabhost;
    }

    public abstract void setPage(@Nullable com.oblalio.free.module.main.VestMainActivity page);

    @Nullable
    public com.oblalio.free.module.main.VestMainActivity getPage() {
        return mPage;
    }

    public abstract void setViewModel(@Nullable com.oblalio.free.module.main.VestMainViewModel viewModel);

    @Nullable
    public com.oblalio.free.module.main.VestMainViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityVestMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ActivityVestMainBinding) inflateInternal(inflater, R.layout.activity_vest_main, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVestMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, leaving the view detached for the caller to add.
        return inflate(inflater, null, false);
    }

    public static ActivityVestMainBinding bind(@NonNull View view) {
        return (ActivityVestMainBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_vest_main);
    }
}
