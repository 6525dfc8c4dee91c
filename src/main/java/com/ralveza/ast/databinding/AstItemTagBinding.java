/*
 * Base type for a tag row binding whose only variable is the tag string; the root view shows it,
 * and the subclass implements setItem.
 */
package com.ralveza.ast.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import java.lang.String;

/** Binding of ast_item_tag: a tag name (the root text). */
public abstract class AstItemTagBinding extends ViewDataBinding {
  /**
   * Null until setItem runs.
   */
  @Bindable
  protected String mItem;

  protected AstItemTagBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable String item);

  @Nullable
  public String getItem() {
    return mItem;
  }
}
