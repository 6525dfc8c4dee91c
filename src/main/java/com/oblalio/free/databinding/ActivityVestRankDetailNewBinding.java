/*
 * Exposes the newer rank detail screen as typed fields: two image buttons, a title text and a
 * list, plus a bindable view model slot. Callers inflate or bind the layout through the static
 * methods, then hand a VestRankDetailViewModel to setVm. The subclass decides what that call does
 * to the views.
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

/** The generated binding of layout activity_vest_rank_detail_new. */
public abstract class ActivityVestRankDetailNewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView back;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.ImageView search;
    @NonNull
    public final android.widget.TextView title;
    /**
     * Written by the subclass's setVm and returned unchanged by getVm. It is null until setVm is
     * called.
     */
    @Bindable
    protected com.oblalio.free.module.home.VestRankDetailViewModel mVm;

    /**
     * Parameters come in name order, not layout order, so the subclass maps each bindings slot to
     * its parameter by hand.
     */
    protected ActivityVestRankDetailNewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView back, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.ImageView search, android.widget.TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.recyclerView = recyclerView;
        this.search = search;
        this.title = title;
    }

    /**
     * Also reachable through setVariable with BR.vm.
     */
    public abstract void setVm(@Nullable com.oblalio.free.module.home.VestRankDetailViewModel vm);

    @Nullable
    public com.oblalio.free.module.home.VestRankDetailViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityVestRankDetailNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ActivityVestRankDetailNewBinding) inflateInternal(inflater, R.layout.activity_vest_rank_detail_new, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVestRankDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view must be the root of an activity_vest_rank_detail_new tree.
     */
    public static ActivityVestRankDetailNewBinding bind(@NonNull View view) {
        return (ActivityVestRankDetailNewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_vest_rank_detail_new);
    }
}
