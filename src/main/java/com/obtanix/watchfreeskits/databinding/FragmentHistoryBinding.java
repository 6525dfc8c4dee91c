/*
 * Declares the history fragment layout's ad container, clear button and history RecyclerView, plus
 * the bindable page and viewModel variables. The subclass fixes the views at construction. The
 * variables change only through the subclass setters, which also flag a rebind. getPage and
 * getViewModel return the stored values, null until set, and inflate builds the layout with the
 * default binding component.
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

public abstract class FragmentHistoryBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout adView;

    @NonNull
    public final android.widget.TextView btnClear;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvViewHistory;

    /**
     * Stored by setPage; no bound expression in the subclass reads it.
     */
    @Bindable
    protected com.obtanix.watchfreeskits.module.mine.HistoryFragment mPage;

    @Bindable
    protected com.obtanix.watchfreeskits.module.mine.HistoryViewModel mViewModel;

    protected FragmentHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout adView, android.widget.TextView btnClear, androidx.recyclerview.widget.RecyclerView rvViewHistory) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.btnClear = btnClear;
        this.rvViewHistory = rvViewHistory;
    }

    /**
     * Besides storing the value, implementations set a dirty bit and request a rebind.
     */
    public abstract void setPage(@Nullable com.obtanix.watchfreeskits.module.mine.HistoryFragment page);

    @Nullable
    public com.obtanix.watchfreeskits.module.mine.HistoryFragment getPage() {
        return mPage;
    }

    public abstract void setViewModel(@Nullable com.obtanix.watchfreeskits.module.mine.HistoryViewModel viewModel);

    @Nullable
    public com.obtanix.watchfreeskits.module.mine.HistoryViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The cast fails with ClassCastException if the inflated layout yields another binding
        // type.
        return (FragmentHistoryBinding) inflateInternal(inflater, R.layout.fragment_history, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
