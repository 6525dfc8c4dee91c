/*
 * Binds the views of the ast_fragment_home layout for a home screen and carries two bindable
 * variables, a view model and the hosting fragment. Each view arrives through the constructor and
 * is kept in a final field, so callers reach the search box, the tab views and the four lists
 * without lookups. Setting vm or page goes through abstract setters that a subclass implements to
 * record the change and schedule a rebind. Every static inflate and bind factory ends in
 * ViewDataBinding with the layout id, either inflating new views or binding views already
 * inflated.
 */
package com.ralveza.ast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralveza.ast.R;
import com.ralveza.ast.ui.AstHomeFragment;
import com.ralveza.ast.ui.AstHomeViewModel;

/**
 * Callers get instances from the inflate or bind factories below, and the concrete subclass
 * supplies the setters and the binding logic.
 */
public abstract class AstFragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivCategory;

  @NonNull
  public final ImageView ivMovieHotMore;

  @NonNull
  public final ImageView ivMovieSel;

  @NonNull
  public final ImageView ivPlayletHotMore;

  @NonNull
  public final ImageView ivPlayletSel;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llMovie;

  @NonNull
  public final LinearLayout llPlaylet;

  @NonNull
  public final RecyclerView rvMovieHotList;

  @NonNull
  public final RecyclerView rvMovieRecList;

  @NonNull
  public final RecyclerView rvPlayletHotList;

  @NonNull
  public final RecyclerView rvPlayletRecList;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvMovie;

  @NonNull
  public final TextView tvPlaylet;

  /**
   * Only setVm should change this, because the subclass's setter is what flags the change for
   * rebinding; getVm may return null.
   */
  @Bindable
  protected AstHomeViewModel mVm;

  /**
   * The same rule holds here: change it through setPage so the subclass can flag it.
   */
  @Bindable
  protected AstHomeFragment mPage;

  /**
   * _localFieldCount is the number of observable slots the subclass may register, and each view
   * argument is stored as given.
   */
  public AstFragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, ImageView ivCategory, ImageView ivMovieHotMore, ImageView ivMovieSel,
      ImageView ivPlayletHotMore, ImageView ivPlayletSel, ImageView ivSearch, ImageView ivTop,
      LinearLayout llMovie, LinearLayout llPlaylet, RecyclerView rvMovieHotList,
      RecyclerView rvMovieRecList, RecyclerView rvPlayletHotList, RecyclerView rvPlayletRecList,
      NestedScrollView scrollView, TextView tvMovie, TextView tvPlaylet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivCategory = ivCategory;
    this.ivMovieHotMore = ivMovieHotMore;
    this.ivMovieSel = ivMovieSel;
    this.ivPlayletHotMore = ivPlayletHotMore;
    this.ivPlayletSel = ivPlayletSel;
    this.ivSearch = ivSearch;
    this.ivTop = ivTop;
    this.llMovie = llMovie;
    this.llPlaylet = llPlaylet;
    this.rvMovieHotList = rvMovieHotList;
    this.rvMovieRecList = rvMovieRecList;
    this.rvPlayletHotList = rvPlayletHotList;
    this.rvPlayletRecList = rvPlayletRecList;
    this.scrollView = scrollView;
    this.tvMovie = tvMovie;
    this.tvPlaylet = tvPlaylet;
  }

  @Nullable
  public AstHomeViewModel getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable AstHomeViewModel vm);

  @Nullable
  public AstHomeFragment getPage() {
    return mPage;
  }

  public abstract void setPage(@Nullable AstHomeFragment page);

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters and the new view stays detached.
   */
  @NonNull
  public static AstFragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the returned root is not attached anywhere.
   */
  @NonNull
  public static AstFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AstFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AstFragmentHomeBinding>inflateInternal(inflater, R.layout.ast_fragment_home, null, false, component);
  }

  @Deprecated
  @NonNull
  public static AstFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AstFragmentHomeBinding>inflateInternal(inflater, R.layout.ast_fragment_home, root, attachToRoot, component);
  }

  /**
   * Binds a view already inflated from ast_fragment_home; the layout id in the overload tells
   * ViewDataBinding which binding to build.
   */
  public static AstFragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AstFragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (AstFragmentHomeBinding)bind(component, view, R.layout.ast_fragment_home);
  }
}
