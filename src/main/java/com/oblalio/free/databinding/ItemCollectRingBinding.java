/*
 * Abstract binding for the item_collect_ring row. It exposes the root ConstraintLayout, a nested
 * label RecyclerView, a title TextView and an ImageView, plus four bindable variables: a Labels
 * list, two click listeners and a CollectRing view model. The concrete subclass passes the views
 * into the constructor and implements the abstract setters, and the getters return the protected
 * fields as last stored. inflate and bind tie the class to the item_collect_ring layout id through
 * ViewDataBinding.
 */
package com.oblalio.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.oblalio.free.R;
import com.oblalio.free.data.bean.ring.CollectRing;
import com.oblalio.free.data.bean.ring.Labels;

import java.util.List;

public abstract class ItemCollectRingBinding extends ViewDataBinding {
  /**
   * The subclass fills this from binding slot 0, the same view as getRoot().
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final RecyclerView itemLabelRecyclerView;

  @NonNull
  public final TextView itemTitle;

  /**
   * The subclass finds this view through its id map, and no bound expression sets anything on it.
   */
  @NonNull
  public final ImageView settingRingtone;

  @Bindable
  protected List<Labels> mLabels;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The subclass installs this listener on the root view as soon as it is set, rather than during
   * a rebind.
   */
  @Bindable
  protected View.OnClickListener mOnItemClickListener;

  /**
   * Supplies the title text in the subclass; a null value leaves the title null.
   */
  @Bindable
  protected CollectRing mViewModel;

  /**
   * The subclass passes these views from binding slots 0, 2, 1 and 3 in that order, so the
   * argument order here differs from the slot order and must stay in step with it.
   */
  public ItemCollectRingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout content, RecyclerView itemLabelRecyclerView, TextView itemTitle,
      ImageView settingRingtone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.itemLabelRecyclerView = itemLabelRecyclerView;
    this.itemTitle = itemTitle;
    this.settingRingtone = settingRingtone;
  }

  public abstract void setLabels(@Nullable List<Labels> labels);

  @Nullable
  public List<Labels> getLabels() {
    return mLabels;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setOnItemClickListener(@Nullable View.OnClickListener onItemClickListener);

  @Nullable
  public View.OnClickListener getOnItemClickListener() {
    return mOnItemClickListener;
  }

  public abstract void setViewModel(@Nullable CollectRing viewModel);

  @Nullable
  public CollectRing getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemCollectRingBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCollectRingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollectRingBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCollectRingBinding>inflateInternal(inflater, R.layout.item_collect_ring, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCollectRingBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      Object component) {
    // Null parent and attachToRoot false, so the row comes back detached for the caller to add.
    return ViewDataBinding.<ItemCollectRingBinding>inflateInternal(inflater, R.layout.item_collect_ring, null, false, component);
  }

  public static ItemCollectRingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCollectRingBinding bind(@NonNull View view, @Nullable Object component) {
    // The library checks the view's tag against item_collect_ring; the cast depends on that match.
    return (ItemCollectRingBinding)bind(component, view, R.layout.item_collect_ring);
  }
}
