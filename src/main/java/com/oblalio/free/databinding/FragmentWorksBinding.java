/*
 * Declares the binding for fragment_works. It gives public handles to the back and delete icons,
 * the manage text, the top TabLayout and the ViewPager, plus bindable slots for the WorksFragment
 * page and the WorksViewModel. Subclasses implement the setters, and the getters return the stored
 * references or null. The static methods either inflate the layout or bind an existing view of it,
 * both with the default component.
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

/** The generated binding of layout fragment_works. */
public abstract class FragmentWorksBinding extends ViewDataBinding {
    /**
     * Each final view handle is assigned once in the constructor, from whichever array slot the
     * subclass passes in that position.
     */
    @NonNull
    public final android.widget.ImageView back;
    @NonNull
    public final android.widget.ImageView ivDelete;
    @NonNull
    public final android.widget.TextView manage;
    /**
     * The top tab strip; nothing here attaches it to viewPager.
     */
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabTopLayout;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;
    /**
     * Holds the fragment itself, so the binding references it while the value is set.
     */
    @Bindable
    protected com.oblalio.free.module.waterclean.works.WorksFragment mPage;
    @Bindable
    protected com.oblalio.free.module.waterclean.works.WorksViewModel mViewModel;

    /**
     * Parameters run in alphabetical field order, back, ivDelete, manage, tabTopLayout, viewPager,
     * and the subclass must keep its slot indexes matched to these positions.
     */
    protected FragmentWorksBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView back, android.widget.ImageView ivDelete, android.widget.TextView manage, com.google.android.material.tabs.TabLayout tabTopLayout, androidx.viewpager.widget.ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.ivDelete = ivDelete;
        this.manage = manage;
        this.tabTopLayout = tabTopLayout;
        this.viewPager = viewPager;
    }

    public abstract void setPage(@Nullable com.oblalio.free.module.waterclean.works.WorksFragment page);

    @Nullable
    public com.oblalio.free.module.waterclean.works.WorksFragment getPage() {
        // Returns null until setPage has run.
        return mPage;
    }

    public abstract void setViewModel(@Nullable com.oblalio.free.module.waterclean.works.WorksViewModel viewModel);

    @Nullable
    public com.oblalio.free.module.waterclean.works.WorksViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentWorksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root supplies the layout params, and attachToRoot decides whether the view is
        // also added to it.
        return (FragmentWorksBinding) inflateInternal(inflater, R.layout.fragment_works, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentWorksBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is returned detached, with no parent.
        return inflate(inflater, null, false);
    }

    public static FragmentWorksBinding bind(@NonNull View view) {
        // Binds a view already inflated from fragment_works.
        return (FragmentWorksBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_works);
    }
}
