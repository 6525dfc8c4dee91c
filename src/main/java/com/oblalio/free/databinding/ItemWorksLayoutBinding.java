/*
 * Abstract binding for the item_works_layout layout. It exposes that layout's views as final
 * fields, each set once from the constructor, and two bindable variables: a click listener and a
 * WMFileEntity. The static inflate and bind factories all pass R.layout.item_works_layout to
 * ViewDataBinding. A generated subclass supplies the two setters and does the actual binding work.
 * The overloads without a component use DataBindingUtil's default component.
 */
package com.oblalio.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.oblalio.free.R;

import app.file.entity.WMFileEntity;

public abstract class ItemWorksLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFileType;

  @NonNull
  public final ImageView ivHandleMore;

  @NonNull
  public final LinearLayout ivShape;

  @NonNull
  public final QMUIRadiusImageView ivThumb;

  @NonNull
  public final RelativeLayout layoutFileDesc;

  @NonNull
  public final RelativeLayout layoutHandleReset;

  @NonNull
  public final RelativeLayout layoutHandleSave;

  @NonNull
  public final RelativeLayout layoutThumb;

  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final TextView tvFileTime;

  @NonNull
  public final TextView tvShowFileName;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewShareLine;

  /**
   * Protected so the implementing subclass can write it from its setter; the getter returns
   * whatever was last set, which is null until a setter runs.
   */
  @Bindable
  protected View.OnClickListener mOnItemClickListener;

  @Bindable
  protected WMFileEntity mViewModel;

  /**
   * The subclass passes the views in this parameter order. _localFieldCount is handed to
   * ViewDataBinding as the number of observed local fields.
   */
  public ItemWorksLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFileType, ImageView ivHandleMore, LinearLayout ivShape, QMUIRadiusImageView ivThumb,
      RelativeLayout layoutFileDesc, RelativeLayout layoutHandleReset, RelativeLayout layoutHandleSave,
      RelativeLayout layoutThumb, TextView tvFileSize, TextView tvFileTime, TextView tvShowFileName,
      View viewLine, View viewShareLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFileType = ivFileType;
    this.ivHandleMore = ivHandleMore;
    this.ivShape = ivShape;
    this.ivThumb = ivThumb;
    this.layoutFileDesc = layoutFileDesc;
    this.layoutHandleReset = layoutHandleReset;
    this.layoutHandleSave = layoutHandleSave;
    this.layoutThumb = layoutThumb;
    this.tvFileSize = tvFileSize;
    this.tvFileTime = tvFileTime;
    this.tvShowFileName = tvShowFileName;
    this.viewLine = viewLine;
    this.viewShareLine = viewShareLine;
  }

  /**
   * Abstract because the subclass decides whether storing the value also marks bindings dirty and
   * schedules a rebind.
   */
  public abstract void setOnItemClickListener(@Nullable View.OnClickListener onItemClickListener);

  @Nullable
  public View.OnClickListener getOnItemClickListener() {
    return mOnItemClickListener;
  }

  public abstract void setViewModel(@Nullable WMFileEntity viewModel);

  @Nullable
  public WMFileEntity getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemWorksLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWorksLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // inflateInternal inflates the layout under parent; attachToParent true also adds the new root
    // to that parent.
    return ViewDataBinding.<ItemWorksLayoutBinding>inflateInternal(inflater,  R.layout.item_works_layout, parent, attachToParent, component);
  }

  @NonNull
  public static ItemWorksLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWorksLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, the root is inflated on its own and is not
    // added to any ViewGroup.
    return ViewDataBinding.<ItemWorksLayoutBinding>inflateInternal(inflater,  R.layout.item_works_layout, null, false, component);
  }

  public static ItemWorksLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWorksLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_works_layout; the result of bind is cast to this type.
    return (ItemWorksLayoutBinding)bind(component, view,  R.layout.item_works_layout);
  }
}
