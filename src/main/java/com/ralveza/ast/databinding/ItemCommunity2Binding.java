/*
 * Base type for a post's video cell binding with two variables: the cell's VideoRes and a
 * MutableLiveData holding the selected video, plus the selection-mark image. Because the selection
 * is a LiveData, setting its value once can reach every binding handed the same instance.
 */
package com.ralveza.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.ralveza.ast.data.bean.VideoRes;

/** Binding of item_community2: a video of a post, marked when selected. */
public abstract class ItemCommunity2Binding extends ViewDataBinding {
  public final ImageView ivSel;

  @Bindable
  protected VideoRes mItem;

  /**
   * Null until setSelectedItem runs; getSelectedItem returns the same instance.
   */
  @Bindable
  protected androidx.lifecycle.MutableLiveData<com.ralveza.ast.data.bean.VideoRes> mSelectedItem;

  protected ItemCommunity2Binding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivSel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSel = ivSel;
  }

  public abstract void setItem(@Nullable VideoRes item);

  @Nullable
  public VideoRes getItem() {
    return mItem;
  }

  public abstract void setSelectedItem(@Nullable androidx.lifecycle.MutableLiveData<com.ralveza.ast.data.bean.VideoRes> selectedItem);

  @Nullable
  public androidx.lifecycle.MutableLiveData<com.ralveza.ast.data.bean.VideoRes> getSelectedItem() {
    return mSelectedItem;
  }
}
