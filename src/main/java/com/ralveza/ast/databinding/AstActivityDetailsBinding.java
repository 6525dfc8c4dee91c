/*
 * Declares the typed view holder for the details layout: eleven final view fields and one bindable
 * view-model slot whose setter a concrete subclass supplies. Static inflate overloads inflate
 * ast_activity_details, and bind wraps an existing view. The shorter forms pass DataBindingUtil's
 * default component on to the deprecated overloads that take it explicitly.
 */
package com.ralveza.ast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.ralveza.ast.AstDetailsViewModel;
import com.ralveza.ast.R;

public abstract class AstActivityDetailsBinding extends ViewDataBinding {
  /**
   * Distinct from actor below: in AstActivityDetailsBindingImpl this view shows the getActor value
   * and actor shows the getActors value.
   */
  @NonNull
  public final TextView TvActor;

  @NonNull
  public final TextView actor;

  @NonNull
  public final TextView director;

  @NonNull
  public final QMUIRadiusImageView ivImage;

  @NonNull
  public final RatingBar ratingbar;

  @NonNull
  public final RecyclerView rvLike;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvSeeDetails;

  /**
   * AstActivityDetailsBindingImpl.setVm stores the view model here, and getVm returns it, which is
   * null before any call.
   */
  @Bindable
  protected AstDetailsViewModel mVm;

  /**
   * Takes the views in field order and forwards the component, root and observed-field count to
   * ViewDataBinding.
   */
  public AstActivityDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView TvActor, TextView actor, TextView director, QMUIRadiusImageView ivImage,
      RatingBar ratingbar, RecyclerView rvLike, RecyclerView rvTag, TextView tvDesc, TextView tvName,
      TextView tvScore, TextView tvSeeDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TvActor = TvActor;
    this.actor = actor;
    this.director = director;
    this.ivImage = ivImage;
    this.ratingbar = ratingbar;
    this.rvLike = rvLike;
    this.rvTag = rvTag;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvScore = tvScore;
    this.tvSeeDetails = tvSeeDetails;
  }

  public abstract void setVm(@Nullable AstDetailsViewModel vm);

  @Nullable
  public AstDetailsViewModel getVm() {
    return mVm;
  }

  /**
   * Attaches the inflated view to root only when attachToRoot is true.
   */
  @NonNull
  public static AstActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static AstActivityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated details view rather than creating one.
   */
  public static AstActivityDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AstActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AstActivityDetailsBinding>inflateInternal(inflater, R.layout.ast_activity_details, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AstActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AstActivityDetailsBinding>inflateInternal(inflater, R.layout.ast_activity_details, null, false, component);
  }

  @Deprecated
  public static AstActivityDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from ast_activity_details.
    return (AstActivityDetailsBinding)bind(component, view, R.layout.ast_activity_details);
  }
}
