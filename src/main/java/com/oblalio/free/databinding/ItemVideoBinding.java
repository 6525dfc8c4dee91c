/*
 * Holds a bindable VideoBean item for the item_video layout and declares no public view fields. A
 * subclass implements setItem to store the item that getItem returns. inflate and bind go through
 * the default binding component with the item_video layout id.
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

/** The generated binding of layout item_video. */
public abstract class ItemVideoBinding extends ViewDataBinding {
    @Bindable
    protected com.oblalio.free.data.bean.video.VideoBean mItem;

    /**
     * Passes the observed-field count straight to the base class; no views are declared here, so
     * nothing else is stored.
     */
    protected ItemVideoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable com.oblalio.free.data.bean.video.VideoBean item);

    @Nullable
    public com.oblalio.free.data.bean.video.VideoBean getItem() {
        return mItem;
    }

    @NonNull
    public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ItemVideoBinding) inflateInternal(inflater, R.layout.item_video, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemVideoBinding bind(@NonNull View view) {
        return (ItemVideoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_video);
    }
}
