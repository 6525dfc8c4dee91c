/*
 * Declares the typed binding for the colorful-ringtone fragment layout. It holds final references
 * to the layout's image buttons, two FrameLayouts, a TabLayout and a ViewPager2, plus a bindable
 * VestColorfulRingtoneViewModel. The subclass implements setVm. The static inflate and bind
 * methods resolve the layout through ViewDataBinding with
 * R.layout.fragment_vest_colorful_ringtone, using DataBindingUtil's default component when none is
 * passed.
 */
package com.oblalio.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.oblalio.free.R;
import com.oblalio.free.module.colorfulringtone.VestColorfulRingtoneViewModel;

public abstract class FragmentVestColorfulRingtoneBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cancel;

  @NonNull
  public final ImageView ivChangePlay;

  @NonNull
  public final ImageView ivToDetail;

  /**
   * This field and search are FrameLayouts, unlike the ImageView fields around them, so code must
   * not treat them as image views.
   */
  @NonNull
  public final FrameLayout menuPlayer;

  @NonNull
  public final ImageView myDownload;

  @NonNull
  public final ImageView myLike;

  @NonNull
  public final FrameLayout search;

  /**
   * The tab strip and the pager are held separately, and this class does not link them to each
   * other.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  protected VestColorfulRingtoneViewModel mVm;

  /**
   * The parameter order must match the subclass's call; several neighbouring parameters are
   * ImageViews, so a swap compiles but binds the wrong view.
   */
  public FragmentVestColorfulRingtoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView cancel, ImageView ivChangePlay, ImageView ivToDetail,
      FrameLayout menuPlayer, ImageView myDownload, ImageView myLike, FrameLayout search,
      TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.ivChangePlay = ivChangePlay;
    this.ivToDetail = ivToDetail;
    this.menuPlayer = menuPlayer;
    this.myDownload = myDownload;
    this.myLike = myLike;
    this.search = search;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setVm(@Nullable VestColorfulRingtoneViewModel vm);

  @Nullable
  public VestColorfulRingtoneViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentVestColorfulRingtoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVestColorfulRingtoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so no container's layout params are applied.
    return ViewDataBinding.<FragmentVestColorfulRingtoneBinding>inflateInternal(inflater, R.layout.fragment_vest_colorful_ringtone, null, false, component);
  }

  @NonNull
  public static FragmentVestColorfulRingtoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVestColorfulRingtoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated view to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentVestColorfulRingtoneBinding>inflateInternal(inflater, R.layout.fragment_vest_colorful_ringtone, root, attachToRoot, component);
  }

  public static FragmentVestColorfulRingtoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVestColorfulRingtoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Only valid for a view inflated from fragment_vest_colorful_ringtone.
    return (FragmentVestColorfulRingtoneBinding)bind(component, view, R.layout.fragment_vest_colorful_ringtone);
  }
}
