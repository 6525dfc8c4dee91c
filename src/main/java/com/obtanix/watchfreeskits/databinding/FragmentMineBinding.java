/*
 * Exposes the fragment_mine layout's views as final fields: an ad container, a settings row, a
 * history list with its empty text, a switch image and a version text. It also keeps two bindable
 * variables, the MineFragment page and the MineViewModel. inflate() builds the tree with the
 * default binding component. The concrete subclass implements setPage and setViewModel, which
 * store into mPage and mViewModel and schedule a rebind.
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

public abstract class FragmentMineBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout adView;

    @NonNull
    public final android.widget.LinearLayout clSettingItem;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvViewHistory;

    @NonNull
    public final android.widget.ImageView switchTeenager;

    @NonNull
    public final android.widget.TextView tvHistoryEmpty;

    @NonNull
    public final android.widget.TextView versionTv;

    /**
     * Null until setPage runs; getPage returns the last value set.
     */
    @Bindable
    protected com.obtanix.watchfreeskits.module.mine.MineFragment mPage;

    /**
     * Null until setViewModel runs; getViewModel returns the last value set.
     */
    @Bindable
    protected com.obtanix.watchfreeskits.module.mine.MineViewModel mViewModel;

    /**
     * The subclass passes the views in field order, already cast. _localFieldCount tells the base
     * class how many observable slots to track.
     */
    protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout adView, android.widget.LinearLayout clSettingItem, androidx.recyclerview.widget.RecyclerView rvViewHistory, android.widget.ImageView switchTeenager, android.widget.TextView tvHistoryEmpty, android.widget.TextView versionTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.clSettingItem = clSettingItem;
        this.rvViewHistory = rvViewHistory;
        this.switchTeenager = switchTeenager;
        this.tvHistoryEmpty = tvHistoryEmpty;
        this.versionTv = versionTv;
    }

    public abstract void setPage(@Nullable com.obtanix.watchfreeskits.module.mine.MineFragment page);

    @Nullable
    public com.obtanix.watchfreeskits.module.mine.MineFragment getPage() {
        return mPage;
    }

    public abstract void setViewModel(@Nullable com.obtanix.watchfreeskits.module.mine.MineViewModel viewModel);

    @Nullable
    public com.obtanix.watchfreeskits.module.mine.MineViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Static entry point. It inflates R.layout.fragment_mine through inflateInternal and casts the
     * result to this type.
     */
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (FragmentMineBinding) inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
