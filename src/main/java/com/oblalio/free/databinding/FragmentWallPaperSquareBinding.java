/*
 * Declares the binding for fragment_wall_paper_square. It exposes the TabLayout and ViewPager as
 * final fields, plus two bindable slots: the owning WallPaperSquareFragment as page, and a
 * WallPaperSquareViewModel. The subclass implements both setters, and the getters return the
 * stored references, which are null until set. The static inflate and bind methods build an
 * instance from a fresh inflation or from an existing view.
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

/** The generated binding of layout fragment_wall_paper_square. */
public abstract class FragmentWallPaperSquareBinding extends ViewDataBinding {
    /**
     * The tab strip and the pager are separate handles, and nothing in this class connects them.
     */
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;
    /**
     * Holds the fragment itself, so the binding keeps a reference to it for as long as the value
     * stays set.
     */
    @Bindable
    protected com.oblalio.free.module.wallpaper.WallPaperSquareFragment mPage;
    @Bindable
    protected com.oblalio.free.module.wallpaper.WallPaperSquareViewModel mViewModel;

    /**
     * The subclass must pass the views in this order, tabLayout before viewPager, matching its
     * array slots.
     */
    protected FragmentWallPaperSquareBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.tabs.TabLayout tabLayout, androidx.viewpager.widget.ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public abstract void setPage(@Nullable com.oblalio.free.module.wallpaper.WallPaperSquareFragment page);

    @Nullable
    public com.oblalio.free.module.wallpaper.WallPaperSquareFragment getPage() {
        // Returns null until setPage has stored a fragment.
        return mPage;
    }

    public abstract void setViewModel(@Nullable com.oblalio.free.module.wallpaper.WallPaperSquareViewModel viewModel);

    @Nullable
    public com.oblalio.free.module.wallpaper.WallPaperSquareViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentWallPaperSquareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing a parent lets the root take layout params from it, even when attachToRoot is
        // false.
        return (FragmentWallPaperSquareBinding) inflateInternal(inflater, R.layout.fragment_wall_paper_square, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentWallPaperSquareBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root comes back unattached and without parent-derived layout params.
        return inflate(inflater, null, false);
    }

    public static FragmentWallPaperSquareBinding bind(@NonNull View view) {
        // Works only on a view inflated from fragment_wall_paper_square, and uses the default
        // component.
        return (FragmentWallPaperSquareBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_wall_paper_square);
    }
}
