/*
 * Declares the typed binding for the recommendation item layout: the name text and picture card
 * views, and a nullable VideoRes item whose setter the concrete subclass supplies. Every bind and
 * inflate overload ends in ViewDataBinding with R.layout.item_home_recommend, either wrapping an
 * existing view or inflating a new one. The default binding component is used when none is given.
 */
package com.ralveza.ast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralveza.ast.R;
import com.ralveza.ast.data.bean.VideoRes;

public abstract class ItemHomeRecommendBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemName;

  @NonNull
  public final CardView itemPic;

  /**
   * Holds the last value passed to setItem; getItem returns it, and it is null until one is set.
   */
  @Bindable
  protected VideoRes mItem;

  /**
   * There is no position here, unlike the hot-list binding, so only the name and picture views are
   * passed in.
   */
  public ItemHomeRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemName, CardView itemPic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemName = itemName;
    this.itemPic = itemPic;
  }

  public abstract void setItem(@Nullable VideoRes item);

  @Nullable
  public VideoRes getItem() {
    return mItem;
  }

  public static ItemHomeRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemHomeRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding choose the binding for view, and the result is cast to
    // this type.
    return (ItemHomeRecommendBinding)bind(component, view, R.layout.item_home_recommend);
  }

  @NonNull
  public static ItemHomeRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemHomeRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only takes root's layout
    // params.
    return (ItemHomeRecommendBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemHomeRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attach give a detached view for the caller to add later.
    return (ItemHomeRecommendBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_recommend, null, false, component);
  }
}
