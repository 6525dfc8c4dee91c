/*
 * Declares the typed view holder for the movie ranking layout: a back image, a refresh container,
 * three RecyclerViews, and bindable page and view-model slots whose setters a concrete subclass
 * provides. The inflate overloads inflate ast_activity_movie_rank, and bind wraps an already
 * inflated view. The shorter forms pass DataBindingUtil's default component on to the deprecated
 * overloads that accept one.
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
import com.ralveza.ast.ui.AstMovieRankActivity;
import com.ralveza.ast.ui.AstMovieRankViewModel;

public abstract class AstActivityMovieRankBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMovieRankBack;

  @NonNull
  public final SmartRefreshLayout refreshRankItem;

  @NonNull
  public final RecyclerView rvMovieRankList;

  @NonNull
  public final RecyclerView rvRankList;

  @NonNull
  public final RecyclerView rvTvRankList;

  /**
   * getPage returns whatever is stored here, which is null before any value is set.
   */
  @Bindable
  protected AstMovieRankActivity mPage;

  /**
   * getVm reads this field directly and returns null until a subclass stores a view model.
   */
  @Bindable
  protected AstMovieRankViewModel mVm;

  /**
   * Stores the located views in parameter order after handing the component, root and
   * observed-field count to ViewDataBinding.
   */
  public AstActivityMovieRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMovieRankBack, SmartRefreshLayout refreshRankItem, RecyclerView rvMovieRankList,
      RecyclerView rvRankList, RecyclerView rvTvRankList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMovieRankBack = ivMovieRankBack;
    this.refreshRankItem = refreshRankItem;
    this.rvMovieRankList = rvMovieRankList;
    this.rvRankList = rvRankList;
    this.rvTvRankList = rvTvRankList;
  }

  /**
   * Abstract, so each concrete subclass provides the store, while getPage only reads the field.
   */
  public abstract void setPage(@Nullable AstMovieRankActivity page);

  @Nullable
  public AstMovieRankActivity getPage() {
    return mPage;
  }

  public abstract void setVm(@Nullable AstMovieRankViewModel vm);

  @Nullable
  public AstMovieRankViewModel getVm() {
    return mVm;
  }

  /**
   * Attaches to root only when attachToRoot is true, using the default component.
   */
  @NonNull
  public static AstActivityMovieRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static AstActivityMovieRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one.
   */
  public static AstActivityMovieRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AstActivityMovieRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AstActivityMovieRankBinding>inflateInternal(inflater, R.layout.ast_activity_movie_rank, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AstActivityMovieRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AstActivityMovieRankBinding>inflateInternal(inflater, R.layout.ast_activity_movie_rank, null, false, component);
  }

  @Deprecated
  public static AstActivityMovieRankBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from ast_activity_movie_rank.
    return (AstActivityMovieRankBinding)bind(component, view, R.layout.ast_activity_movie_rank);
  }
}
