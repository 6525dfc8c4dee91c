/*
 * Exposes a media3 PlayerView and three TextViews, settingCallIn, settingRingtone and
 * settingWallpaper, for the item_vest_video_play layout. No bindable variables are declared, so
 * the class works as a typed holder of those views; a subclass fills the four fields through the
 * protected constructor. The static inflate and bind methods resolve the layout through the
 * default binding component.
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

/** The generated binding of layout item_vest_video_play. */
public abstract class ItemVestVideoPlayBinding extends ViewDataBinding {
    @NonNull
    public final androidx.media3.ui.PlayerView playerView;
    @NonNull
    public final android.widget.TextView settingCallIn;
    @NonNull
    public final android.widget.TextView settingRingtone;
    @NonNull
    public final android.widget.TextView settingWallpaper;

    /**
     * Arguments must come in this order (player, call-in, ringtone, wallpaper), since each is
     * stored under its own name; the subclass picks them out of its mapped slots.
     */
    protected ItemVestVideoPlayBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.media3.ui.PlayerView playerView, android.widget.TextView settingCallIn, android.widget.TextView settingRingtone, android.widget.TextView settingWallpaper) {
        super(_bindingComponent, _root, _localFieldCount);
        this.playerView = playerView;
        this.settingCallIn = settingCallIn;
        this.settingRingtone = settingRingtone;
        this.settingWallpaper = settingWallpaper;
    }

    @NonNull
    public static ItemVestVideoPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ItemVestVideoPlayBinding) inflateInternal(inflater, R.layout.item_vest_video_play, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemVestVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and does not attach, so the caller adds the returned root
        // where it belongs.
        return inflate(inflater, null, false);
    }

    public static ItemVestVideoPlayBinding bind(@NonNull View view) {
        return (ItemVestVideoPlayBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_vest_video_play);
    }
}
