/*
 * Declares the view holder for the search screen. It keeps an edit field, two image buttons, two
 * RecyclerViews and a result text as final fields, and stores a page and a view model that getPage
 * and getVm return as is. Static inflate and bind entry points cover the ast_activity_search
 * layout. Every overload funnels into inflateInternal or the base bind with that layout id, using
 * the default component where none is given.
 */
package com.ralveza.ast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralveza.ast.R;

public abstract class AstActivitySearchBinding extends ViewDataBinding {

    @Bindable
    protected com.ralveza.ast.ui.AstSearchActivity mPage;
    @Bindable
    protected com.ralveza.ast.ui.AstSearchViewModel mVm;
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final ImageView ivClearRecord;
    @NonNull
    public final ImageView ivSearchBack;
    @NonNull
    public final RecyclerView rvRecordList;
    @NonNull
    public final RecyclerView rvSearchList;
    @NonNull
    public final TextView tvSearchResult;

    /**
     * _localFieldCount is handed to the base class as the number of observable slots the concrete
     * binding uses. The views must already be resolved by the caller, since they are only stored
     * here.
     */
    public AstActivitySearchBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount, EditText etSearch, ImageView ivClearRecord, ImageView ivSearchBack, RecyclerView rvRecordList, RecyclerView rvSearchList, TextView tvSearchResult) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.ivClearRecord = ivClearRecord;
        this.ivSearchBack = ivSearchBack;
        this.rvRecordList = rvRecordList;
        this.rvSearchList = rvSearchList;
        this.tvSearchResult = tvSearchResult;
    }

    public abstract void setVm(@Nullable com.ralveza.ast.ui.AstSearchViewModel Vm);

    public abstract void setPage(@Nullable com.ralveza.ast.ui.AstSearchActivity Page);

    @Nullable
    public com.ralveza.ast.ui.AstSearchViewModel getVm() {
        return mVm;
    }

    @Nullable
    public com.ralveza.ast.ui.AstSearchActivity getPage() {
        return mPage;
    }

    @NonNull
    public static AstActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component, so both paths share one
        // inflation route.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AstActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AstActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent, the root is inflated unattached and takes no layout parameters from a
        // container.
        return ViewDataBinding.<AstActivitySearchBinding>inflateInternal(inflater, R.layout.ast_activity_search, null, false, component);
    }
    @NonNull
    @Deprecated
    public static AstActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AstActivitySearchBinding>inflateInternal(inflater, R.layout.ast_activity_search, root, attachToRoot, component);
    }
    public static AstActivitySearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AstActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from ast_activity_search.
        return (AstActivitySearchBinding)bind(component, view, R.layout.ast_activity_search);
    }
}
