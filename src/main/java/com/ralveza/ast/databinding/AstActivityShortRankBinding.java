/*
 * Declares the view holder for the short-rank screen, which has a back button, a
 * SmartRefreshLayout and one RecyclerView. It reuses the movie-rank view model type and pairs it
 * with its own activity type. Both are kept as @Bindable fields returned by plain getters, and the
 * setters are abstract. Each static inflate or bind overload routes to the ast_activity_short_rank
 * layout, using the default component when none is passed.
 */
package com.ralveza.ast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralveza.ast.R;

public abstract class AstActivityShortRankBinding extends ViewDataBinding {

    @Bindable
    protected com.ralveza.ast.ui.AstShortRankActivity mPage;
    @Bindable
    protected com.ralveza.ast.ui.AstMovieRankViewModel mVm;
    @NonNull
    public final ImageView ivMovieRankBack;
    @NonNull
    public final SmartRefreshLayout refreshRankItem;
    @NonNull
    public final RecyclerView rvRankList;

    /**
     * The three views are stored in the order the caller passes them, and _localFieldCount goes to
     * the base class unchanged.
     */
    public AstActivityShortRankBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount, ImageView ivMovieRankBack, SmartRefreshLayout refreshRankItem, RecyclerView rvRankList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMovieRankBack = ivMovieRankBack;
        this.refreshRankItem = refreshRankItem;
        this.rvRankList = rvRankList;
    }
    public abstract void setVm(@Nullable com.ralveza.ast.ui.AstMovieRankViewModel Vm);
    public abstract void setPage(@Nullable com.ralveza.ast.ui.AstShortRankActivity Page);
    @Nullable
    public com.ralveza.ast.ui.AstMovieRankViewModel getVm() {
        return mVm;
    }
    @Nullable
    public com.ralveza.ast.ui.AstShortRankActivity getPage() {
        return mPage;
    }

    @NonNull
    public static AstActivityShortRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AstActivityShortRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AstActivityShortRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the inflated root is returned detached.
        return ViewDataBinding.<AstActivityShortRankBinding>inflateInternal(inflater, R.layout.ast_activity_short_rank, null, false, component);
    }
    @NonNull
    @Deprecated
    public static AstActivityShortRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both deprecated overloads take the component as Object and pass it straight to
        // inflateInternal.
        return ViewDataBinding.<AstActivityShortRankBinding>inflateInternal(inflater, R.layout.ast_activity_short_rank, root, attachToRoot, component);
    }
    public static AstActivityShortRankBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AstActivityShortRankBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base bind result, which assumes the view came from ast_activity_short_rank.
        return (AstActivityShortRankBinding)bind(component, view, R.layout.ast_activity_short_rank);
    }
}
