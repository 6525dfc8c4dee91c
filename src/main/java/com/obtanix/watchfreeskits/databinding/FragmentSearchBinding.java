/*
 * Exposes the fragment_search layout's views as final fields: a search box with search and clear
 * controls, containers and RecyclerViews for history, latest and result lists, and their
 * empty-state texts. It also keeps the SearchFragment page and the SearchViewModel as bindable
 * variables. inflate() creates the tree through inflateInternal with the default component. The
 * subclass implements the two setters, which store into mPage and mViewModel and trigger a rebind
 * that reads keyword and showResult from the view model.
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

public abstract class FragmentSearchBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btnClear;

    @NonNull
    public final android.widget.EditText etSearch;

    @NonNull
    public final android.widget.LinearLayout llLatest;

    @NonNull
    public final android.widget.LinearLayout llResult;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvHistory;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvLatest;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvResult;

    @NonNull
    public final android.widget.TextView tvLatestEmpty;

    @NonNull
    public final android.widget.TextView tvSearch;

    @NonNull
    public final android.widget.TextView tvSearchEmpty;

    /**
     * Null until setPage runs; getPage hands back the last value set.
     */
    @Bindable
    protected com.obtanix.watchfreeskits.module.search.SearchFragment mPage;

    /**
     * Null until setViewModel runs. The subclass reads its keyword and showResult LiveData on
     * every bind pass.
     */
    @Bindable
    protected com.obtanix.watchfreeskits.module.search.SearchViewModel mViewModel;

    /**
     * Views arrive from the subclass in field order, already cast. _localFieldCount sizes the base
     * class's table of observed objects, two in the subclass.
     */
    protected FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnClear, android.widget.EditText etSearch, android.widget.LinearLayout llLatest, android.widget.LinearLayout llResult, androidx.recyclerview.widget.RecyclerView rvHistory, androidx.recyclerview.widget.RecyclerView rvLatest, androidx.recyclerview.widget.RecyclerView rvResult, android.widget.TextView tvLatestEmpty, android.widget.TextView tvSearch, android.widget.TextView tvSearchEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClear = btnClear;
        this.etSearch = etSearch;
        this.llLatest = llLatest;
        this.llResult = llResult;
        this.rvHistory = rvHistory;
        this.rvLatest = rvLatest;
        this.rvResult = rvResult;
        this.tvLatestEmpty = tvLatestEmpty;
        this.tvSearch = tvSearch;
        this.tvSearchEmpty = tvSearchEmpty;
    }

    public abstract void setPage(@Nullable com.obtanix.watchfreeskits.module.search.SearchFragment page);

    @Nullable
    public com.obtanix.watchfreeskits.module.search.SearchFragment getPage() {
        return mPage;
    }

    public abstract void setViewModel(@Nullable com.obtanix.watchfreeskits.module.search.SearchViewModel viewModel);

    @Nullable
    public com.obtanix.watchfreeskits.module.search.SearchViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Static entry point. It inflates R.layout.fragment_search with the default binding component
     * and casts the result to this type.
     */
    @NonNull
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (FragmentSearchBinding) inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
