/*
 * Binds the video layout to Java: it exposes a back ImageView, a TabLayout and a ViewPager2, plus
 * one bindable view model slot whose getter returns the last stored value or null. The static
 * methods inflate the layout with the default component or wrap a view already inflated from it.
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

/** The generated binding of layout fragment_vest_video. */
public abstract class FragmentVestVideoBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView back;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    /**
     * This is a ViewPager2, unlike the ViewPager in the guide and home bindings, so any adapter
     * set on it must extend RecyclerView.Adapter.
     */
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    @Bindable
    protected com.oblalio.free.module.video.VestVideoViewModel mVm;

    /**
     * Views must arrive in field order; each has a distinct type, so a swap would fail to compile.
     */
    protected FragmentVestVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView back, com.google.android.material.tabs.TabLayout tabLayout, androidx.viewpager2.widget.ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public abstract void setVm(@Nullable com.oblalio.free.module.video.VestVideoViewModel vm);

    @Nullable
    public com.oblalio.free.module.video.VestVideoViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentVestVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The cast is valid only because this layout id yields this binding type.
        return (FragmentVestVideoBinding) inflateInternal(inflater, R.layout.fragment_vest_video, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentVestVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching the root.
        return inflate(inflater, null, false);
    }

    public static FragmentVestVideoBinding bind(@NonNull View view) {
        return (FragmentVestVideoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_vest_video);
    }
}
