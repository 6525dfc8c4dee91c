/*
 * Base type for the community page's binding, with the post list view and the bound community view
 * model. Callers create it with inflate and supply the model through setVm; the subclass watches
 * the model's post list and feeds it to the list view.
 */
package com.ralveza.ast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ralveza.ast.AstCommunityViewModel;
import com.ralveza.ast.R;

/** Binding of fragment_community: the list of posts. */
public abstract class FragmentCommunityBinding extends ViewDataBinding {
  public final RecyclerView rvList;

  /**
   * Null until setVm runs; getVm returns it.
   */
  @Bindable
  protected AstCommunityViewModel mVm;

  protected FragmentCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
  }

  public abstract void setVm(@Nullable AstCommunityViewModel vm);

  @Nullable
  public AstCommunityViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass attachToRoot false when returning the view from a fragment's onCreateView, because the
    // fragment adds it itself.
    return ViewDataBinding.<FragmentCommunityBinding>inflateInternal(inflater, R.layout.fragment_community, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
