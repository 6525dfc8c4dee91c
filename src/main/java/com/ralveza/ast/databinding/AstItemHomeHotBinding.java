/*
 * Base type for a hot-list row binding that exposes the rounded image, the name and description
 * text views, and the bound VideoRes. It has no inflate helper; the subclass implements setItem.
 */
package com.ralveza.ast.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.ralveza.ast.data.bean.VideoRes;

/** Binding of ast_item_home_hot: a video row. */
public abstract class AstItemHomeHotBinding extends ViewDataBinding {
  public final QMUIRadiusImageView ivImage;

  public final TextView tvDesc;

  public final TextView tvName;

  /**
   * Stays null until setItem runs; getItem hands back the same reference.
   */
  @Bindable
  protected VideoRes mItem;

  protected AstItemHomeHotBinding(Object _bindingComponent, View _root, int _localFieldCount, QMUIRadiusImageView ivImage, TextView tvDesc, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  public abstract void setItem(@Nullable VideoRes item);

  @Nullable
  public VideoRes getItem() {
    return mItem;
  }
}
