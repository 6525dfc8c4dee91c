/*
 * Base type for a like-list tile binding: a rounded image, name and tag text views, and the
 * VideoRes they show. Only getItem is concrete here; storing and binding the item is left to the
 * subclass's setItem.
 */
package com.ralveza.ast.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.ralveza.ast.data.bean.VideoRes;

/** Binding of ast_item_home_like: a video tile. */
public abstract class AstItemHomeLikeBinding extends ViewDataBinding {
  public final QMUIRadiusImageView ivImage;

  public final TextView tvName;

  public final TextView tvTag;

  /**
   * Null until setItem assigns a video.
   */
  @Bindable
  protected VideoRes mItem;

  protected AstItemHomeLikeBinding(Object _bindingComponent, View _root, int _localFieldCount, QMUIRadiusImageView ivImage, TextView tvName, TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvName = tvName;
    this.tvTag = tvTag;
  }

  public abstract void setItem(@Nullable VideoRes item);

  @Nullable
  public VideoRes getItem() {
    return mItem;
  }
}
