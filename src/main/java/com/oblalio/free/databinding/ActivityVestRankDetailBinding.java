/*
 * Exposes the rank detail screen's back and title texts, its search text and its list as typed
 * fields. There are two ways in: inflate the layout fresh or bind an already inflated tree, both
 * through the default binding component. A subclass does the view lookup.
 */
package com.oblalio.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblalio.free.R;

/** The generated binding of layout activity_vest_rank_detail. */
public abstract class ActivityVestRankDetailBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView back;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.TextView search;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Fields are set in the order the subclass passes them, so this parameter order must match its
     * casts.
     */
    protected ActivityVestRankDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView back, android.widget.TextView title, android.widget.TextView search, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.title = title;
        this.search = search;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ActivityVestRankDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ActivityVestRankDetailBinding) inflateInternal(inflater, R.layout.activity_vest_rank_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Uses no parent and does not attach, so the caller must add the returned root view itself.
     */
    @NonNull
    public static ActivityVestRankDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityVestRankDetailBinding bind(@NonNull View view) {
        return (ActivityVestRankDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_vest_rank_detail);
    }
}
