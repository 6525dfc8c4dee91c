/*
 * Base type for one banner page's binding: a rounded image view and the VideoRes shown on it.
 * Unlike the row bindings, it has an inflate helper, so pages can be created directly from
 * ast_item_push_banner; the subclass implements setItem.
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
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.ralveza.ast.R;
import com.ralveza.ast.data.bean.VideoRes;

/** Binding of ast_item_push_banner: one banner page (the root image). */
public abstract class AstItemPushBannerBinding extends ViewDataBinding {
  public final QMUIRadiusImageView ivImage;

  /**
   * Null until setItem runs; read back by getItem.
   */
  @Bindable
  protected VideoRes mItem;

  protected AstItemPushBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, QMUIRadiusImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
  }

  public abstract void setItem(@Nullable VideoRes item);

  @Nullable
  public VideoRes getItem() {
    return mItem;
  }

  @NonNull
  public static AstItemPushBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass attachToRoot false when the caller adds the view itself, because adding a view that
    // already has a parent throws.
    return ViewDataBinding.<AstItemPushBannerBinding>inflateInternal(inflater, R.layout.ast_item_push_banner, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
