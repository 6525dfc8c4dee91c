/*
 * Declares the typed binding for the hot-list item layout: four views supplied through the
 * constructor, plus a nullable VideoRes item and an int position. The setters for item and
 * position are abstract, so the concrete subclass adds its own rebind logic. Every static bind and
 * inflate overload ends in ViewDataBinding with R.layout.item_home_hot, either wrapping an
 * existing view or inflating a new one. The getters return whatever the last setter stored.
 */
package com.ralveza.ast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralveza.ast.R;
import com.ralveza.ast.data.bean.VideoRes;

public abstract class ItemHomeHotBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemIndex;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final CardView itemPic;

  @NonNull
  public final LinearLayout itemScore;

  /**
   * setItem stores the value here, and getItem and the subclass's binding pass read it; it is null
   * until an item is set.
   */
  @Bindable
  protected VideoRes mItem;

  @Bindable
  protected int mPosition;

  /**
   * The four views arrive already resolved by the subclass, and because the fields are final they
   * stay fixed for the life of the binding.
   */
  public ItemHomeHotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemIndex, TextView itemName, CardView itemPic, LinearLayout itemScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemIndex = itemIndex;
    this.itemName = itemName;
    this.itemPic = itemPic;
    this.itemScore = itemScore;
  }

  public abstract void setItem(@Nullable VideoRes item);

  @Nullable
  public VideoRes getItem() {
    return mItem;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  public static ItemHomeHotBinding bind(@NonNull View view) {
    // The overloads without a component pass the default binding component, so they act as the
    // deprecated ones would with that component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemHomeHotBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeHotBinding)bind(component, view, R.layout.item_home_hot);
  }

  @NonNull
  public static ItemHomeHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemHomeHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, passing root with attachToRoot false gives the new view the parent's
    // layout params without adding it to the parent.
    return (ItemHomeHotBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_hot, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemHomeHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated view is detached and its layout params are not resolved against
    // any container.
    return (ItemHomeHotBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_hot, null, false, component);
  }
}
