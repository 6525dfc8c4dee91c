/*
 * Base binding for the watch-video-ad dialog layout, exposing a countdown text, a close image, a
 * FrameLayout and a watch text as public fields. Instances come either from inflate, which routes
 * through inflateInternal with the default component, or from bind on a view already inflated from
 * this layout.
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

/** The generated binding of layout dialog_watch_video_ad. */
public abstract class DialogWatchVideoAdBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView countDownText;
    @NonNull
    public final android.widget.ImageView dialogClose;
    @NonNull
    public final android.widget.FrameLayout watchAd;
    @NonNull
    public final android.widget.TextView watchVideo;

    /**
     * Fields are set by position. The concrete class passes slots 2, 1, 3 and 4 in that order so
     * each one lands on its matching view.
     */
    protected DialogWatchVideoAdBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView countDownText, android.widget.ImageView dialogClose, android.widget.FrameLayout watchAd, android.widget.TextView watchVideo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countDownText = countDownText;
        this.dialogClose = dialogClose;
        this.watchAd = watchAd;
        this.watchVideo = watchVideo;
    }

    @NonNull
    public static DialogWatchVideoAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (DialogWatchVideoAdBinding) inflateInternal(inflater, R.layout.dialog_watch_video_ad, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogWatchVideoAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The cast assumes the view came from dialog_watch_video_ad.
     */
    public static DialogWatchVideoAdBinding bind(@NonNull View view) {
        return (DialogWatchVideoAdBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_watch_video_ad);
    }
}
