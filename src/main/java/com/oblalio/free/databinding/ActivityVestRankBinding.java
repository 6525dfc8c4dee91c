/*
 * Exposes the rank screen's search text and list as typed fields. It offers two entry points:
 * inflate the layout fresh, or bind to a tree that is already inflated. Both use the default
 * binding component, and the concrete subclass does the view lookup.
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

/** The generated binding of layout activity_vest_rank. */
public abstract class ActivityVestRankBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView search;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    protected ActivityVestRankBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView search, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.search = search;
        this.recyclerView = recyclerView;
    }

    /**
     * Follows LayoutInflater rules: root supplies layout parameters, and the new tree is added to
     * it only when attachToRoot is true.
     */
    @NonNull
    public static ActivityVestRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ActivityVestRankBinding) inflateInternal(inflater, R.layout.activity_vest_rank, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVestRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view must be the root of an activity_vest_rank tree.
     */
    public static ActivityVestRankBinding bind(@NonNull View view) {
        return (ActivityVestRankBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_vest_rank);
    }
}
