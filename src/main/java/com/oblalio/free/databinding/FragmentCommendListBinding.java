/*
 * Declares the typed binding for the commend-list layout, exposing its single RecyclerView and a
 * bindable CommendListViewModel. Its static inflate and bind methods all end in ViewDataBinding
 * calls keyed by R.layout.fragment_commend_list. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which do the work.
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
import androidx.recyclerview.widget.RecyclerView;

import com.oblalio.free.R;
import com.oblalio.free.module.home.commend_list.CommendListViewModel;

public abstract class FragmentCommendListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected CommendListViewModel mVm;

  public FragmentCommendListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setVm(@Nullable CommendListViewModel vm);

  @Nullable
  public CommendListViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentCommendListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no container's layout params are applied
    // to the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCommendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCommendListBinding>inflateInternal(inflater, R.layout.fragment_commend_list, null, false, component);
  }

  @NonNull
  public static FragmentCommendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCommendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; the returned binding still
    // wraps the layout's own root view.
    return ViewDataBinding.<FragmentCommendListBinding>inflateInternal(inflater, R.layout.fragment_commend_list, root, attachToRoot, component);
  }

  public static FragmentCommendListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommendListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast only holds for a view inflated from
    // fragment_commend_list.
    return (FragmentCommendListBinding)bind(component, view, R.layout.fragment_commend_list);
  }
}
