/*
 * Base type for the category screen's binding, holding the list view and the bound category view
 * model. Callers build it with inflate and then hand it a view model through setVm; the
 * implementing subclass decides how the layout expressions read that model.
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
import com.ralveza.ast.AstClazzViewModel;
import com.ralveza.ast.R;

/** Binding of ast_activity_clazz: the category's video list. */
public abstract class AstActivityClazzBinding extends ViewDataBinding {
  public final RecyclerView rvList;

  /**
   * Null until setVm runs; getVm reads it back unchanged.
   */
  @Bindable
  protected AstClazzViewModel mVm;

  protected AstActivityClazzBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
  }

  public abstract void setVm(@Nullable AstClazzViewModel vm);

  @Nullable
  public AstClazzViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static AstActivityClazzBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; pass attachToRoot false when the caller adds the view
    // itself.
    return ViewDataBinding.<AstActivityClazzBinding>inflateInternal(inflater, R.layout.ast_activity_clazz, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
