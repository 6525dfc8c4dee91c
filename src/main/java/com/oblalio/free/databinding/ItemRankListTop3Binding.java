/*
 * Holds the tvName text view and a bindable RingDataBean item for the item_rank_list_top_3 layout,
 * while a subclass supplies setItem and the view updates. Both inflate overloads and bind go
 * through the default binding component with the same layout id, so each returns a binding of this
 * type for that layout.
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

/** The generated binding of layout item_rank_list_top_3. */
public abstract class ItemRankListTop3Binding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvName;
    @Bindable
    protected com.oblalio.free.data.bean.ring.RingDataBean mItem;

    protected ItemRankListTop3Binding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
    }

    public abstract void setItem(@Nullable com.oblalio.free.data.bean.ring.RingDataBean item);

    @Nullable
    public com.oblalio.free.data.bean.ring.RingDataBean getItem() {
        return mItem;
    }

    @NonNull
    public static ItemRankListTop3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ItemRankListTop3Binding) inflateInternal(inflater, R.layout.item_rank_list_top_3, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRankListTop3Binding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and false, so the new root has no parent and the caller must add it to
        // a container.
        return inflate(inflater, null, false);
    }

    public static ItemRankListTop3Binding bind(@NonNull View view) {
        // Wraps a view that is already inflated; the cast assumes the view came from
        // item_rank_list_top_3.
        return (ItemRankListTop3Binding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_rank_list_top_3);
    }
}
