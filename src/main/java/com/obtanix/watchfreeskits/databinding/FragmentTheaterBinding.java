/*
 * Exposes fragment_theater's search row, TabLayout and ViewPager as final fields, and keeps the
 * TheaterFragment page and the TheaterViewModel as bindable variables. inflate() creates the tree
 * with the default binding component. The concrete subclass implements setPage and setViewModel,
 * which store into mPage and mViewModel and schedule a rebind.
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

public abstract class FragmentTheaterBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llSearch;

    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;

    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * Null until setPage runs; getPage returns the last value set.
     */
    @Bindable
    protected com.obtanix.watchfreeskits.module.drama.TheaterFragment mPage;

    /**
     * Null until setViewModel runs; getViewModel returns the last value set.
     */
    @Bindable
    protected com.obtanix.watchfreeskits.module.drama.TheaterViewModel mViewModel;

    /**
     * Views arrive from the subclass in field order, already cast, so all three fields are
     * non-null after construction.
     */
    protected FragmentTheaterBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout llSearch, com.google.android.material.tabs.TabLayout tabLayout, androidx.viewpager.widget.ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llSearch = llSearch;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public abstract void setPage(@Nullable com.obtanix.watchfreeskits.module.drama.TheaterFragment page);

    @Nullable
    public com.obtanix.watchfreeskits.module.drama.TheaterFragment getPage() {
        return mPage;
    }

    public abstract void setViewModel(@Nullable com.obtanix.watchfreeskits.module.drama.TheaterViewModel viewModel);

    @Nullable
    public com.obtanix.watchfreeskits.module.drama.TheaterViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates R.layout.fragment_theater through inflateInternal and casts the result to this
     * type.
     */
    @NonNull
    public static FragmentTheaterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (FragmentTheaterBinding) inflateInternal(inflater, R.layout.fragment_theater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
