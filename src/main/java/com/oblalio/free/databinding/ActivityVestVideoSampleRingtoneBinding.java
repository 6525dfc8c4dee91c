/*
 * Exposes the sample ringtone screen's views as typed fields: a return image, a media3 PlayerView
 * and a setting text, plus a bindable VestVideoSampleRingtoneViewModel slot. Callers inflate or
 * bind the layout through the static methods and then pass the view model to setVm, which a
 * subclass implements.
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

/** The generated binding of layout activity_vest_video_sample_ringtone. */
public abstract class ActivityVestVideoSampleRingtoneBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView icReturn;
    @NonNull
    public final androidx.media3.ui.PlayerView playerView;
    @NonNull
    public final android.widget.TextView setting;
    /**
     * Null until setVm stores a value; getVm returns it unchanged.
     */
    @Bindable
    protected com.oblalio.free.module.video.VestVideoSampleRingtoneViewModel mVm;

    /**
     * Parameters come in name order (icReturn, playerView, setting), so an implementing class must
     * pass its views in that order.
     */
    protected ActivityVestVideoSampleRingtoneBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView icReturn, androidx.media3.ui.PlayerView playerView, android.widget.TextView setting) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icReturn = icReturn;
        this.playerView = playerView;
        this.setting = setting;
    }

    public abstract void setVm(@Nullable com.oblalio.free.module.video.VestVideoSampleRingtoneViewModel vm);

    @Nullable
    public com.oblalio.free.module.video.VestVideoSampleRingtoneViewModel getVm() {
        return mVm;
    }

    /**
     * Root supplies layout parameters, and the tree is added to it only when attachToRoot is true.
     */
    @NonNull
    public static ActivityVestVideoSampleRingtoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ActivityVestVideoSampleRingtoneBinding) inflateInternal(inflater, R.layout.activity_vest_video_sample_ringtone, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVestVideoSampleRingtoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view must be the root of an activity_vest_video_sample_ringtone tree.
     */
    public static ActivityVestVideoSampleRingtoneBinding bind(@NonNull View view) {
        return (ActivityVestVideoSampleRingtoneBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_vest_video_sample_ringtone);
    }
}
