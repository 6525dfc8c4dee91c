/*
 * Abstract typed binding for the fragment_works_list layout: it holds three views found by id (a
 * FrameLayout, a RecyclerView and a SwipeRefreshLayout) and two bindable variables, the page
 * fragment and its view model. Callers obtain an instance through inflate or bind, which pass the
 * layout id to ViewDataBinding so the library can build the concrete subclass. The setters are
 * abstract and are implemented in that subclass, while the getters read the protected fields
 * directly.
 */
package com.oblalio.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.oblalio.free.R;
import com.oblalio.free.module.waterclean.works.WorksListFragment;
import com.oblalio.free.module.waterclean.works.WorksListViewModel;

public abstract class FragmentWorksListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout appPageStateContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayoutView;

  /**
   * Protected so the concrete subclass's setters can write it; getPage returns whatever was last
   * stored, which is null until a page is set.
   */
  @Bindable
  protected WorksListFragment mPage;

  @Bindable
  protected WorksListViewModel mViewModel;

  /**
   * The subclass finds the views and passes them in, and the final fields keep them fixed for the
   * binding's lifetime; the order here must match the order the subclass passes them in.
   */
  public FragmentWorksListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout appPageStateContainer, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayoutView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appPageStateContainer = appPageStateContainer;
    this.recyclerView = recyclerView;
    this.refreshLayoutView = refreshLayoutView;
  }

  public abstract void setPage(@Nullable WorksListFragment page);

  @Nullable
  public WorksListFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable WorksListViewModel viewModel);

  @Nullable
  public WorksListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWorksListBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the app-wide default DataBindingComponent, so
    // any component registered through DataBindingUtil is applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWorksListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorksListBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWorksListBinding>inflateInternal(inflater, R.layout.fragment_works_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentWorksListBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      Object component) {
    // Passes a null parent and attachToRoot false, so the inflated root comes back unattached and
    // without parent layout params.
    return ViewDataBinding.<FragmentWorksListBinding>inflateInternal(inflater, R.layout.fragment_works_list, null, false, component);
  }

  public static FragmentWorksListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWorksListBinding bind(@NonNull View view, @Nullable Object component) {
    // Checks the view against the fragment_works_list layout through ViewDataBinding.bind; the
    // cast relies on that layout resolving to this binding type.
    return (FragmentWorksListBinding)bind(component, view, R.layout.fragment_works_list);
  }
}
