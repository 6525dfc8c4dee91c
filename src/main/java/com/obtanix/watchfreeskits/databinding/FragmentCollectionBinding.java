/*
 * Declares the collection fragment layout's views and its two bindable variables, page and
 * viewModel, for the subclass to fill in. The constructor stores five view references once. The
 * getters return whatever the subclass setters last stored, which is null before any setter runs.
 * inflate builds the layout through inflateInternal with the default binding component.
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

public abstract class FragmentCollectionBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout adView;

    @NonNull
    public final android.widget.TextView btnDelete;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvFavor;

    @NonNull
    public final android.widget.TextView tvFavorEmpty;

    @NonNull
    public final android.widget.TextView tvManage;

    /**
     * Written by setPage in the subclass. No bound expression reads it there, so changing it does
     * not alter any view.
     */
    @Bindable
    protected com.obtanix.watchfreeskits.module.collection.CollectionFragment mPage;

    /**
     * Source of the loading and selected-count LiveData that the subclass observes to drive the
     * manage and delete views.
     */
    @Bindable
    protected com.obtanix.watchfreeskits.module.collection.CollectionViewModel mViewModel;

    protected FragmentCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout adView, android.widget.TextView btnDelete, androidx.recyclerview.widget.RecyclerView rvFavor, android.widget.TextView tvFavorEmpty, android.widget.TextView tvManage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.btnDelete = btnDelete;
        this.rvFavor = rvFavor;
        this.tvFavorEmpty = tvFavorEmpty;
        this.tvManage = tvManage;
    }

    /**
     * Implementations also set a dirty flag and schedule a rebind, so assign through this method
     * rather than writing mPage directly.
     */
    public abstract void setPage(@Nullable com.obtanix.watchfreeskits.module.collection.CollectionFragment page);

    @Nullable
    public com.obtanix.watchfreeskits.module.collection.CollectionFragment getPage() {
        return mPage;
    }

    public abstract void setViewModel(@Nullable com.obtanix.watchfreeskits.module.collection.CollectionViewModel viewModel);

    @Nullable
    public com.obtanix.watchfreeskits.module.collection.CollectionViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The layout id and the binding type must match; the cast fails if another layout's
        // binding comes back.
        return (FragmentCollectionBinding) inflateInternal(inflater, R.layout.fragment_collection, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
