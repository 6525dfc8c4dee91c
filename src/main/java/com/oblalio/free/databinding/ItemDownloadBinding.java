/*
 * Abstract binding for the item_download row. It exposes nine views: a content ConstraintLayout, a
 * LeftSlideView, a LinearLayout named menu, three FrameLayouts named for delete and ring-setting
 * actions, a label RecyclerView, a title and an icon. It also holds four bindable variables: a
 * File, a LiveData of the File in playing, a Labels list and a click listener. The concrete
 * subclass passes the views into the constructor and implements the abstract setters, the getters
 * return the protected fields as last stored, and the static inflate and bind methods tie the
 * class to the item_download layout id.
 */
package com.oblalio.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.oblalio.free.R;
import com.oblalio.free.data.bean.ring.Labels;

import java.io.File;

public abstract class ItemDownloadBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final FrameLayout delete;

  @NonNull
  public final RecyclerView itemLabelRecyclerView;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final com.oblalio.free.util.LeftSlideView leftSlide;

  @NonNull
  public final LinearLayout menu;

  @NonNull
  public final FrameLayout setColorfulRing;

  @NonNull
  public final FrameLayout setRing;

  @NonNull
  public final ImageView settingRingtone;

  /**
   * Stores the LiveData holder itself rather than its current File, so callers read the value with
   * getValue(), which may be null before anything has been posted.
   */
  @Bindable
  protected LiveData<File> mInPlaying;

  /**
   * The File this row shows; it is null until setItem is called.
   */
  @Bindable
  protected File mItem;

  @Bindable
  protected java.util.List<Labels> mLabels;

  /**
   * A single listener field; getOnClickListener returns whatever was last passed to
   * setOnClickListener, and null before that.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The views must arrive in this exact order, because delete, setColorfulRing and setRing are all
   * FrameLayouts and swapping any two of them would still compile.
   */
  public ItemDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout content, FrameLayout delete, RecyclerView itemLabelRecyclerView,
      TextView itemTitle, com.oblalio.free.util.LeftSlideView leftSlide, LinearLayout menu,
      FrameLayout setColorfulRing, FrameLayout setRing, ImageView settingRingtone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.delete = delete;
    this.itemLabelRecyclerView = itemLabelRecyclerView;
    this.itemTitle = itemTitle;
    this.leftSlide = leftSlide;
    this.menu = menu;
    this.setColorfulRing = setColorfulRing;
    this.setRing = setRing;
    this.settingRingtone = settingRingtone;
  }

  public abstract void setInPlaying(@Nullable LiveData<File> inPlaying);

  @Nullable
  public LiveData<File> getInPlaying() {
    return mInPlaying;
  }

  public abstract void setItem(@Nullable File item);

  @Nullable
  public File getItem() {
    return mItem;
  }

  public abstract void setLabels(@Nullable java.util.List<Labels> labels);

  @Nullable
  public java.util.List<Labels> getLabels() {
    return mLabels;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ItemDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library returns this type only for the item_download layout id, so the cast holds only
    // while that id stays here.
    return ViewDataBinding.<ItemDownloadBinding>inflateInternal(inflater, R.layout.item_download, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      Object component) {
    // Inflates with no parent and returns the view unattached.
    return ViewDataBinding.<ItemDownloadBinding>inflateInternal(inflater, R.layout.item_download, null, false, component);
  }

  public static ItemDownloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDownloadBinding bind(@NonNull View view, @Nullable Object component) {
    // bind expects a root inflated from item_download, and the cast fails for a root from any
    // other layout.
    return (ItemDownloadBinding)bind(component, view, R.layout.item_download);
  }
}
