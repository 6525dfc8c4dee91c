/*
 * Binds the views of the ast_fragment_topic layout, namely a top button, a pull-to-refresh
 * container, two lists and a scroll view, and carries a topic view model and its fragment as
 * bindable variables. Views are handed in through the constructor and kept in final fields. The vm
 * and page setters are abstract so that a subclass can record each change and schedule a rebind.
 * Every inflate and bind factory passes the layout id to ViewDataBinding, either inflating fresh
 * views or binding ones already inflated.
 */
package com.ralveza.ast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralveza.ast.R;
import com.ralveza.ast.ui.AstTopicFragment;
import com.ralveza.ast.ui.AstTopicViewModel;

public abstract class AstFragmentTopicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final SmartRefreshLayout refreshRecommendItem;

  @NonNull
  public final RecyclerView rvRecommendList;

  @NonNull
  public final RecyclerView rvTopicList;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Change this only through setVm, so the subclass can flag the change; getVm may return null.
   */
  @Bindable
  protected AstTopicViewModel mVm;

  /**
   * Likewise, set this only through setPage.
   */
  @Bindable
  protected AstTopicFragment mPage;

  /**
   * _localFieldCount sizes the observable slots a subclass may register, and each view is stored
   * as passed.
   */
  public AstFragmentTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTop, SmartRefreshLayout refreshRecommendItem, RecyclerView rvRecommendList,
      RecyclerView rvTopicList, NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTop = ivTop;
    this.refreshRecommendItem = refreshRecommendItem;
    this.rvRecommendList = rvRecommendList;
    this.rvTopicList = rvTopicList;
    this.scrollView = scrollView;
  }

  @Nullable
  public AstTopicViewModel getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable AstTopicViewModel vm);

  @Nullable
  public AstTopicFragment getPage() {
    return mPage;
  }

  public abstract void setPage(@Nullable AstTopicFragment page);

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static AstFragmentTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AstFragmentTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates into no parent, so the result stays unattached.
   */
  @Deprecated
  @NonNull
  public static AstFragmentTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AstFragmentTopicBinding>inflateInternal(inflater, R.layout.ast_fragment_topic, null, false, component);
  }

  @Deprecated
  @NonNull
  public static AstFragmentTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AstFragmentTopicBinding>inflateInternal(inflater, R.layout.ast_fragment_topic, root, attachToRoot, component);
  }

  /**
   * Uses the default component; the cast in the overload expects a view inflated from
   * ast_fragment_topic.
   */
  public static AstFragmentTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AstFragmentTopicBinding bind(@NonNull View view, @Nullable Object component) {
    return (AstFragmentTopicBinding)bind(component, view, R.layout.ast_fragment_topic);
  }
}
