/*
 * Base binding for the drama detail layout, exposing its root FrameLayout as container and one
 * bindable DramaDetailViewModel. The subclass sets container in its constructor and implements
 * setViewModel. getViewModel returns the last value stored, null before any, and inflate builds
 * the layout with the default binding component.
 */
package com.obtanix.watchfreeskits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obtanix.watchfreeskits.R;

public abstract class FragmentDramaDetailBinding extends ViewDataBinding {
    /**
     * This is the layout's root view itself, not a child, since the subclass passes bindings[0].
     */
    @NonNull
    public final android.widget.FrameLayout container;

    @Bindable
    protected com.obtanix.watchfreeskits.module.drama.DramaDetailViewModel mViewModel;

    protected FragmentDramaDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    public abstract void setViewModel(@Nullable com.obtanix.watchfreeskits.module.drama.DramaDetailViewModel viewModel);

    @Nullable
    public com.obtanix.watchfreeskits.module.drama.DramaDetailViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentDramaDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (FragmentDramaDetailBinding) inflateInternal(inflater, R.layout.fragment_drama_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
