/*
 * Exposes the video detail screen's return image and its ViewPager2 as typed fields, plus a
 * bindable VestVideoDetailViewModel slot. Callers inflate or bind the layout through the static
 * methods and then pass the view model to setVm.
 */
package com.oblalio.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblalio.free.R;

/** The generated binding of layout activity_vest_video_detail. */
public abstract class ActivityVestVideoDetailBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView icReturn;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    /**
     * Returned unchanged by getVm, and null until the subclass's setVm stores a value.
     */
    @Bindable
    protected com.oblalio.free.module.video.VestVideoDetailViewModel mVm;

    /**
     * Parameter order is icReturn then viewPager, which the subclass must match when it unpacks
     * its slots.
     */
    protected ActivityVestVideoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView icReturn, androidx.viewpager2.widget.ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icReturn = icReturn;
        this.viewPager = viewPager;
    }

    public abstract void setVm(@Nullable com.oblalio.free.module.video.VestVideoDetailViewModel vm);

    @Nullable
    public com.oblalio.free.module.video.VestVideoDetailViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityVestVideoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ActivityVestVideoDetailBinding) inflateInternal(inflater, R.layout.activity_vest_video_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Uses no parent and does not attach, so the caller adds the returned root itself.
     */
    @NonNull
    public static ActivityVestVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view must be the root of an activity_vest_video_detail tree.
     */
    public static ActivityVestVideoDetailBinding bind(@NonNull View view) {
        return (ActivityVestVideoDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_vest_video_detail);
    }
}
