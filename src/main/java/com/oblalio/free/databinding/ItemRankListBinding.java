/*
 * Declares the binding for item_rank_list, with final handles to the name TextView and the rings
 * RecyclerView plus a bindable RankListBean item. The subclass implements setItem and uses the
 * item to fill both views, while getItem returns the stored bean. The static methods inflate the
 * layout or bind an existing view.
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

/** The generated binding of layout item_rank_list. */
public abstract class ItemRankListBinding extends ViewDataBinding {
    /**
     * Shows the item's name once the subclass has bound it.
     */
    @NonNull
    public final android.widget.TextView rankName;
    /**
     * Receives the item's list through bindList in the subclass.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rankRings;
    /**
     * Null until setItem runs, and a null item empties both views.
     */
    @Bindable
    protected com.oblalio.free.data.bean.ring.RankListBean mItem;

    /**
     * The subclass must pass rankName before rankRings.
     */
    protected ItemRankListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView rankName, androidx.recyclerview.widget.RecyclerView rankRings) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rankName = rankName;
        this.rankRings = rankRings;
    }

    public abstract void setItem(@Nullable com.oblalio.free.data.bean.ring.RankListBean item);

    @Nullable
    public com.oblalio.free.data.bean.ring.RankListBean getItem() {
        return mItem;
    }

    @NonNull
    public static ItemRankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates with DataBindingUtil's default component.
        return (ItemRankListBinding) inflateInternal(inflater, R.layout.item_rank_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRankListBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is returned without a parent.
        return inflate(inflater, null, false);
    }

    public static ItemRankListBinding bind(@NonNull View view) {
        // For a view already inflated from item_rank_list.
        return (ItemRankListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_rank_list);
    }
}
