/*
 * Base type for a topic row binding whose item is a string-keyed map rather than a bean, plus the
 * text view for the topic's name. The subclass implements setItem and picks which key to show.
 */
package com.ralveza.ast.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/** Binding of ast_item_topic: a topic's name. */
public abstract class AstItemTopicBinding extends ViewDataBinding {
  public final TextView tvTopicItemName;

  /**
   * Null until setItem assigns a map.
   */
  @Bindable
  protected java.util.Map<java.lang.String, java.lang.Object> mItem;

  protected AstItemTopicBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTopicItemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTopicItemName = tvTopicItemName;
  }

  public abstract void setItem(@Nullable java.util.Map<java.lang.String, java.lang.Object> item);

  @Nullable
  public java.util.Map<java.lang.String, java.lang.Object> getItem() {
    return mItem;
  }
}
