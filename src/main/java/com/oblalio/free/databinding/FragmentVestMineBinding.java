/*
 * Binds the mine layout to Java: it exposes nine of the layout's views as final fields, among them
 * a native ad view, several MenuItemView entries and the user name and head views. It also keeps
 * two bindable slots, for the mine fragment and its view model. Getters return what a subclass
 * setter last stored, or null before any call. The static methods inflate the layout with the
 * default component or wrap an already inflated view.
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

/** The generated binding of layout fragment_vest_mine. */
public abstract class FragmentVestMineBinding extends ViewDataBinding {
    @NonNull
    public final com.anythink.nativead.api.ATNativeAdView aTNativeAdView;
    @NonNull
    public final com.welsalia.modulecommon.view.MenuItemView alarm;
    @NonNull
    public final android.widget.TextView buyNow;
    @NonNull
    public final com.welsalia.modulecommon.view.MenuItemView colorfulRingtone;
    @NonNull
    public final com.welsalia.modulecommon.view.MenuItemView customerService;
    @NonNull
    public final com.welsalia.modulecommon.view.MenuItemView parentalControl;
    @NonNull
    public final com.welsalia.modulecommon.view.MenuItemView ringtone;
    @NonNull
    public final android.widget.LinearLayout userHead;
    @NonNull
    public final android.widget.TextView userName;
    @Bindable
    protected com.oblalio.free.module.mine.VestMineFragment mPage;
    @Bindable
    protected com.oblalio.free.module.mine.VestMineViewModel mViewModel;

    /**
     * Five arguments are MenuItemView and two are TextView, so order matters. alarm,
     * colorfulRingtone, customerService, parentalControl and ringtone must arrive in exactly this
     * sequence, or the fields point at the wrong views without any compile error.
     */
    protected FragmentVestMineBinding(Object _bindingComponent, View _root, int _localFieldCount, com.anythink.nativead.api.ATNativeAdView aTNativeAdView, com.welsalia.modulecommon.view.MenuItemView alarm, android.widget.TextView buyNow, com.welsalia.modulecommon.view.MenuItemView colorfulRingtone, com.welsalia.modulecommon.view.MenuItemView customerService, com.welsalia.modulecommon.view.MenuItemView parentalControl, com.welsalia.modulecommon.view.MenuItemView ringtone, android.widget.LinearLayout userHead, android.widget.TextView userName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aTNativeAdView = aTNativeAdView;
        this.alarm = alarm;
        this.buyNow = buyNow;
        this.colorfulRingtone = colorfulRingtone;
        this.customerService = customerService;
        this.parentalControl = parentalControl;
        this.ringtone = ringtone;
        this.userHead = userHead;
        this.userName = userName;
    }

    /**
     * Abstract so the concrete binding decides whether setting the fragment also triggers a
     * rebind.
     */
    public abstract void setPage(@Nullable com.oblalio.free.module.mine.VestMineFragment page);

    @Nullable
    public com.oblalio.free.module.mine.VestMineFragment getPage() {
        return mPage;
    }

    /**
     * Likewise abstract; the getter below only reads back what the subclass stored.
     */
    public abstract void setViewModel(@Nullable com.oblalio.free.module.mine.VestMineViewModel viewModel);

    @Nullable
    public com.oblalio.free.module.mine.VestMineViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentVestMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The cast is valid only because this layout id yields this binding type.
        return (FragmentVestMineBinding) inflateInternal(inflater, R.layout.fragment_vest_mine, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentVestMineBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller adds the returned root to
        // its container.
        return inflate(inflater, null, false);
    }

    public static FragmentVestMineBinding bind(@NonNull View view) {
        // Wraps a view already inflated from fragment_vest_mine instead of inflating again.
        return (FragmentVestMineBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_vest_mine);
    }
}
