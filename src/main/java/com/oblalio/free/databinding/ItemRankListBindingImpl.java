/*
 * Concrete binding for item_rank_list. setItem stores the RankListBean, sets bit 0x1 and requests
 * a rebind. executeBindings then writes the bean's name to rankName and binds its data list into
 * rankRings with the item_rank_list_top_3 row layout. The flag word is read and cleared under the
 * lock, so repeated setItem calls before a pass collapse into one update.
 */
package com.oblalio.free.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.oblalio.free.BR;
import com.oblalio.free.R;

public class ItemRankListBindingImpl extends ItemRankListBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps rank_name to slot 1 and rank_rings to slot 2.
        sViewsWithIds.put(R.id.rank_name, 1);
        sViewsWithIds.put(R.id.rank_rings, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemRankListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, for the root, the name and the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemRankListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields, so changes inside the bean are not picked up; only setItem triggers
        // an update.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-invalidate bit, above the item bit 0x1.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true only for the item id.
        if (BR.item == variableId) {
            setItem((com.oblalio.free.data.bean.ring.RankListBean) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setItem(@Nullable com.oblalio.free.data.bean.ring.RankListBean Item) {
        this.mItem = Item;
        // Setting the bit before requesting the rebind ensures the next pass sees the new item.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies any listeners on this binding that item changed.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then zeroing under the lock means a setItem that runs during the pass
            // schedules another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so both views use the same item even if setItem runs mid-pass.
        com.oblalio.free.data.bean.ring.RankListBean item = mItem;
        // 0x3 covers the item bit 0x1 and the full-invalidate bit 0x2, so the first pass and every
        // setItem rewrite the name and the list together.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rankName, item != null ? item.getName() : null);
            // A null item passes a null list to bindList and null text to rankName.
            com.welsalia.modulecommon.util.BindingAdapterUtil.bindList(this.rankRings, R.layout.item_rank_list_top_3, item != null ? item.getDataList() : null, null, null);
        }
    }
}
