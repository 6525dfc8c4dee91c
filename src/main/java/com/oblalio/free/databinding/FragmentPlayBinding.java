/*
 * Declares the typed binding for the play-screen layout. It holds final references to the layout's
 * image buttons, seek bar and text views, plus bindable page and view-model variables. Subclasses
 * supply setPage and setViewModel. The static inflate and bind methods route through
 * ViewDataBinding with R.layout.fragment_play, and the overloads without a component use
 * DataBindingUtil's default one.
 */
package com.oblalio.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblalio.free.R;
import com.oblalio.free.module.home.new_file.PlayFragment;
import com.oblalio.free.module.home.new_file.PlayViewModel;

public abstract class FragmentPlayBinding extends ViewDataBinding {
  /**
   * Each view field is set once in the constructor and marked non-null, so callers can use it
   * without checks after inflation.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivIsPlaying;

  @NonNull
  public final ImageView ivP1;

  @NonNull
  public final ImageView ivP2;

  @NonNull
  public final ImageView search;

  @NonNull
  public final SeekBar seekbar;

  /**
   * Despite the tv prefix, this field and tvRing are ImageViews, so casting them to TextView
   * fails.
   */
  @NonNull
  public final ImageView tvColorfulRing;

  @NonNull
  public final TextView tvLengthOfTime;

  @NonNull
  public final TextView tvPlayTime;

  @NonNull
  public final ImageView tvRing;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected PlayFragment mPage;

  @Bindable
  protected PlayViewModel mViewModel;

  /**
   * The view parameters must arrive in the order subclasses pass them; swapping two ImageViews
   * here would compile but wire up the wrong views.
   */
  public FragmentPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ImageView ivCollect, ImageView ivDownload, ImageView ivIsPlaying,
      ImageView ivP1, ImageView ivP2, ImageView search, SeekBar seekbar, ImageView tvColorfulRing,
      TextView tvLengthOfTime, TextView tvPlayTime, ImageView tvRing, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.ivCollect = ivCollect;
    this.ivDownload = ivDownload;
    this.ivIsPlaying = ivIsPlaying;
    this.ivP1 = ivP1;
    this.ivP2 = ivP2;
    this.search = search;
    this.seekbar = seekbar;
    this.tvColorfulRing = tvColorfulRing;
    this.tvLengthOfTime = tvLengthOfTime;
    this.tvPlayTime = tvPlayTime;
    this.tvRing = tvRing;
    this.tvTitle = tvTitle;
  }

  /**
   * Subclasses implement this, and getPage returns whatever they leave in mPage.
   */
  public abstract void setPage(@Nullable PlayFragment Page);

  @Nullable
  public PlayFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable PlayViewModel ViewModel);

  @Nullable
  public PlayViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and with no parent, so no container's layout params are applied to the
    // root.
    return ViewDataBinding.<FragmentPlayBinding>inflateInternal(inflater, R.layout.fragment_play, null, false, component);
  }

  @NonNull
  public static FragmentPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Works like the overload above, but adds the view to root when attachToRoot is true.
    return ViewDataBinding.<FragmentPlayBinding>inflateInternal(inflater, R.layout.fragment_play, root, attachToRoot, component);
  }

  public static FragmentPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from fragment_play.
    return (FragmentPlayBinding)bind(component, view, R.layout.fragment_play);
  }
}
