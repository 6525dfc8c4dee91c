/*
 * Exposes the views of the fragment_icp_drama layout, a RecyclerView and an empty-state TextView,
 * as final fields, and holds the IcpDramaViewModel bound to that layout. Callers get an instance
 * from inflate() and then pass the view model to setViewModel, which the concrete subclass
 * implements.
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

public abstract class FragmentIcpDramaBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvIcpDrama;

    @NonNull
    public final android.widget.TextView tvEmpty;

    /**
     * Written only through the subclass's setViewModel; getViewModel returns the last value set,
     * which is null until then.
     */
    @Bindable
    protected com.obtanix.watchfreeskits.module.drama.IcpDramaViewModel mViewModel;

    /**
     * The subclass passes in the views it has already looked up and cast, so both fields are
     * non-null once construction finishes.
     */
    protected FragmentIcpDramaBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvIcpDrama, android.widget.TextView tvEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvIcpDrama = rvIcpDrama;
        this.tvEmpty = tvEmpty;
    }

    /**
     * Implemented by the subclass, which also marks the binding dirty and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable com.obtanix.watchfreeskits.module.drama.IcpDramaViewModel viewModel);

    @Nullable
    public com.obtanix.watchfreeskits.module.drama.IcpDramaViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates through inflateInternal with the default binding component; with attachToRoot true
     * the new tree is added to root.
     */
    @NonNull
    public static FragmentIcpDramaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (FragmentIcpDramaBinding) inflateInternal(inflater, R.layout.fragment_icp_drama, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
