/*
 * Exposes the sample call-in screen's views as typed fields: a return image, a media3 PlayerView
 * and a set-in-call text, plus a bindable VestVideoSampleCallInViewModel slot. Callers inflate or
 * bind the layout through the static methods and then pass the view model to setVm.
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

/** The generated binding of layout activity_vest_video_sample_call_in. */
public abstract class ActivityVestVideoSampleCallInBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView icReturn;
    @NonNull
    public final androidx.media3.ui.PlayerView playerView;
    @NonNull
    public final android.widget.TextView setInCall;
    /**
     * Null until the subclass's setVm stores a value; getVm returns it unchanged.
     */
    @Bindable
    protected com.oblalio.free.module.video.VestVideoSampleCallInViewModel mVm;

    /**
     * Parameters come in name order (icReturn, playerView, setInCall), and the subclass casts each
     * slot to match.
     */
    protected ActivityVestVideoSampleCallInBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView icReturn, androidx.media3.ui.PlayerView playerView, android.widget.TextView setInCall) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icReturn = icReturn;
        this.playerView = playerView;
        this.setInCall = setInCall;
    }

    public abstract void setVm(@Nullable com.oblalio.free.module.video.VestVideoSampleCallInViewModel vm);

    @Nullable
    public com.oblalio.free.module.video.VestVideoSampleCallInViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityVestVideoSampleCallInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ActivityVestVideoSampleCallInBinding) inflateInternal(inflater, R.layout.activity_vest_video_sample_call_in, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Uses no parent and does not attach, so the caller must add the returned root view itself.
     */
    @NonNull
    public static ActivityVestVideoSampleCallInBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view must be the root of an activity_vest_video_sample_call_in tree.
     */
    public static ActivityVestVideoSampleCallInBinding bind(@NonNull View view) {
        return (ActivityVestVideoSampleCallInBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_vest_video_sample_call_in);
    }
}
