/*
 * Base type for a pushed-video row binding with a rounded image, a rating bar, and name, score and
 * tag text views for one VideoRes. The subclass's setItem stores the video and binds these views;
 * getItem only reads the stored value.
 */
package com.ralveza.ast.databinding;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.ralveza.ast.data.bean.VideoRes;

/** Binding of ast_item_home_push: a pushed video row. */
public abstract class AstItemHomePushBinding extends ViewDataBinding {
  public final QMUIRadiusImageView ivImage;

  public final RatingBar ratingbar;

  public final TextView tvName;

  public final TextView tvScore;

  public final TextView tvTag;

  @Bindable
  protected VideoRes mItem;

  /**
   * Parameter order must match the subclass's call; three TextView arguments share a type, so a
   * swap compiles without any warning.
   */
  protected AstItemHomePushBinding(Object _bindingComponent, View _root, int _localFieldCount, QMUIRadiusImageView ivImage, RatingBar ratingbar, TextView tvName, TextView tvScore, TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.ratingbar = ratingbar;
    this.tvName = tvName;
    this.tvScore = tvScore;
    this.tvTag = tvTag;
  }

  public abstract void setItem(@Nullable VideoRes item);

  @Nullable
  public VideoRes getItem() {
    return mItem;
  }
}
