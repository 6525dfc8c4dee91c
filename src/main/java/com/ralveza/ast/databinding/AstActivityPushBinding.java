/*
 * Base type for the push screen's binding. It keeps the banner, the rating bar, the tag list and
 * the text views for the date parts, name, description and score, along with the bound push view
 * model. The subclass implements setVm and fills these views; callers create it through inflate
 * and then assign the model.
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
import com.ralveza.ast.AstPushViewModel;
import com.ralveza.ast.R;
import com.youth.banner.Banner;

/** Binding of ast_activity_push: the banner of the day's videos and the selected video. */
public abstract class AstActivityPushBinding extends ViewDataBinding {
  public final Banner banner;

  public final RatingBar ratingbar;

  public final RecyclerView rvTag;

  public final TextView tvDay;

  public final TextView tvDesc;

  public final TextView tvMonth;

  public final TextView tvName;

  public final TextView tvScore;

  public final TextView tvWeek;

  /**
   * Null until setVm runs; getVm returns it as stored.
   */
  @Bindable
  protected AstPushViewModel mVm;

  /**
   * The subclass must pass the views in exactly this order; swapping two TextView arguments still
   * compiles but binds the wrong views.
   */
  protected AstActivityPushBinding(Object _bindingComponent, View _root, int _localFieldCount, Banner banner, RatingBar ratingbar, RecyclerView rvTag, TextView tvDay, TextView tvDesc, TextView tvMonth, TextView tvName, TextView tvScore, TextView tvWeek) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.ratingbar = ratingbar;
    this.rvTag = rvTag;
    this.tvDay = tvDay;
    this.tvDesc = tvDesc;
    this.tvMonth = tvMonth;
    this.tvName = tvName;
    this.tvScore = tvScore;
    this.tvWeek = tvWeek;
  }

  public abstract void setVm(@Nullable AstPushViewModel vm);

  @Nullable
  public AstPushViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static AstActivityPushBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates ast_activity_push with the default binding component and attaches it to root only
    // when attachToRoot is true.
    return ViewDataBinding.<AstActivityPushBinding>inflateInternal(inflater, R.layout.ast_activity_push, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
