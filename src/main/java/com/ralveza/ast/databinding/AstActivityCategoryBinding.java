/*
 * Declares the typed view holder for the category screen layout: one final field per view in that
 * layout, plus bindable page and view-model slots whose setters a concrete subclass must supply.
 * The static inflate methods inflate ast_activity_category and return the matching binding, and
 * bind wraps a view that is already inflated. The overloads without a component argument pass
 * DataBindingUtil's default component on to the deprecated overloads that take one explicitly.
 * Callers reach views through the fields and hand in the activity and view model through setPage
 * and setVm.
 */
package com.ralveza.ast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralveza.ast.R;
import com.ralveza.ast.ui.AstCategoryActivity;
import com.ralveza.ast.ui.AstCategoryViewModel;

public abstract class AstActivityCategoryBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup categoryGroup;

  @NonNull
  public final ImageView ivCategoryBack;

  @NonNull
  public final SmartRefreshLayout refreshCategoryItem;

  @NonNull
  public final RecyclerView rvCategoryList;

  @NonNull
  public final RadioButton tvCategory1;

  @NonNull
  public final RadioButton tvCategory2;

  @NonNull
  public final RadioButton tvCategory3;

  @NonNull
  public final RadioButton tvCategory4;

  @NonNull
  public final TextView tvCategoryMovie;

  @NonNull
  public final TextView tvCategoryPlaylet;

  /**
   * getPage returns whatever is stored here, which is null until a value has been set.
   */
  @Bindable
  protected AstCategoryActivity mPage;

  /**
   * getVm reads this field directly, so it reflects only what a subclass's setVm has stored.
   */
  @Bindable
  protected AstCategoryViewModel mVm;

  /**
   * Receives the views already located in the inflated layout, in the order they are declared as
   * fields, after forwarding the binding component, root view and count of observed local fields
   * to ViewDataBinding.
   */
  public AstActivityCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup categoryGroup, ImageView ivCategoryBack, SmartRefreshLayout refreshCategoryItem,
      RecyclerView rvCategoryList, RadioButton tvCategory1, RadioButton tvCategory2,
      RadioButton tvCategory3, RadioButton tvCategory4, TextView tvCategoryMovie,
      TextView tvCategoryPlaylet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryGroup = categoryGroup;
    this.ivCategoryBack = ivCategoryBack;
    this.refreshCategoryItem = refreshCategoryItem;
    this.rvCategoryList = rvCategoryList;
    this.tvCategory1 = tvCategory1;
    this.tvCategory2 = tvCategory2;
    this.tvCategory3 = tvCategory3;
    this.tvCategory4 = tvCategory4;
    this.tvCategoryMovie = tvCategoryMovie;
    this.tvCategoryPlaylet = tvCategoryPlaylet;
  }

  /**
   * Abstract, so each concrete subclass provides the store, while getPage below only reads the
   * protected field.
   */
  public abstract void setPage(@Nullable AstCategoryActivity page);

  @Nullable
  public AstCategoryActivity getPage() {
    return mPage;
  }

  public abstract void setVm(@Nullable AstCategoryViewModel vm);

  @Nullable
  public AstCategoryViewModel getVm() {
    return mVm;
  }

  /**
   * Inflates under root, attaching only when attachToRoot is true, with the default binding
   * component.
   */
  @NonNull
  public static AstActivityCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, through the component overload further down.
   */
  @NonNull
  public static AstActivityCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static AstActivityCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AstActivityCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated, so the result can be typed as this binding.
    return ViewDataBinding.<AstActivityCategoryBinding>inflateInternal(inflater, R.layout.ast_activity_category, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AstActivityCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AstActivityCategoryBinding>inflateInternal(inflater, R.layout.ast_activity_category, null, false, component);
  }

  @Deprecated
  public static AstActivityCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from ast_activity_category, the layout id passed
    // here.
    return (AstActivityCategoryBinding)bind(component, view, R.layout.ast_activity_category);
  }
}
