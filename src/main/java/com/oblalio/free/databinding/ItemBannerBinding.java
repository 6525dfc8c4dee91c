/*
 * Abstract binding for the item_banner layout with a single bindable variable, a TypeListBean
 * item. It declares no view fields, so callers reach the image only through getRoot(). The static
 * inflate and bind helpers pass the layout id to ViewDataBinding, which supplies the concrete
 * subclass that implements setItem.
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
import com.oblalio.free.data.bean.ring.TypeListBean;

public abstract class ItemBannerBinding extends ViewDataBinding {
  /**
   * Read by getItem and by the subclass when it rebinds; it is null until setItem is called.
   */
  @Bindable
  protected TypeListBean mItem;

  public ItemBannerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable TypeListBean item);

  @Nullable
  public TypeListBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil, so any component registered
    // there applies to banner rows as well.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBannerBinding>inflateInternal(inflater, R.layout.item_banner, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      Object component) {
    // Returns the item view with no parent and unattached.
    return ViewDataBinding.<ItemBannerBinding>inflateInternal(inflater, R.layout.item_banner, null, false, component);
  }

  public static ItemBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the library's layout-checked bind, which expects a view inflated from
    // item_banner.
    return (ItemBannerBinding)bind(component, view, R.layout.item_banner);
  }
}
