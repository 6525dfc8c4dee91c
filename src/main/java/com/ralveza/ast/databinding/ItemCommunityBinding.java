/*
 * Declares the views and variables of a community post row that the generated implementation
 * binds. It exposes two views reached by id and three bindable variables. The implementation
 * supplies the setters, and each setter stores its value in the field that the matching getter
 * returns.
 */
package com.ralveza.ast.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ralveza.ast.data.bean.CommunityDataBean;

/** Binding of item_community: a post (author, its videos, the selected one, share). */
public abstract class ItemCommunityBinding extends ViewDataBinding {
  /**
   * Only given an id; no binding writes to it.
   */
  public final RecyclerView rvList;

  public final TextView tvShare;

  @Bindable
  protected CommunityDataBean mItem;

  @Bindable
  protected app.listener.OnItemClickCallback<java.lang.Object> mItemClick;

  @Bindable
  protected androidx.lifecycle.MutableLiveData<com.ralveza.ast.data.bean.VideoRes> mSelectedVideo;

  /**
   * _localFieldCount is how many observables the implementation watches; ItemCommunityBindingImpl
   * passes 1, the selected video.
   */
  protected ItemCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvList, TextView tvShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.tvShare = tvShare;
  }

  public abstract void setItem(@Nullable CommunityDataBean item);

  @Nullable
  public CommunityDataBean getItem() {
    return mItem;
  }

  public abstract void setItemClick(@Nullable app.listener.OnItemClickCallback<java.lang.Object> itemClick);

  @Nullable
  public app.listener.OnItemClickCallback<java.lang.Object> getItemClick() {
    return mItemClick;
  }

  public abstract void setSelectedVideo(@Nullable androidx.lifecycle.MutableLiveData<com.ralveza.ast.data.bean.VideoRes> selectedVideo);

  @Nullable
  public androidx.lifecycle.MutableLiveData<com.ralveza.ast.data.bean.VideoRes> getSelectedVideo() {
    return mSelectedVideo;
  }
}
