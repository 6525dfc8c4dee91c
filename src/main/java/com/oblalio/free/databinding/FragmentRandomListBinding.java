/*
 * Declares the typed binding for the random-list layout, exposing its RecyclerView and a bindable
 * RandomListViewModel whose setter the subclass supplies. The inflate and bind entry points
 * forward to ViewDataBinding using R.layout.fragment_random_list. The shorter overloads fill in
 * DataBindingUtil's default component.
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
import com.oblalio.free.module.home.new_file.RandomListViewModel;

public abstract class FragmentRandomListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected RandomListViewModel mVm;

  public FragmentRandomListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setVm(@Nullable RandomListViewModel vm);

  @Nullable
  public RandomListViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentRandomListBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the deprecated overload, which does the inflating.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRandomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentRandomListBinding>inflateInternal(inflater, R.layout.fragment_random_list, null, false, component);
  }

  @NonNull
  public static FragmentRandomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRandomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the layout is inflated straight into root.
    return ViewDataBinding.<FragmentRandomListBinding>inflateInternal(inflater, R.layout.fragment_random_list, root, attachToRoot, component);
  }

  public static FragmentRandomListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRandomListBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from fragment_random_list.
    return (FragmentRandomListBinding)bind(component, view, R.layout.fragment_random_list);
  }
}
