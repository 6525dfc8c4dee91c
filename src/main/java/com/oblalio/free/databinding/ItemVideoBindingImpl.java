/*
 * Shows a VideoBean's nm value in the TextView at slot 1 of item_video. setItem records the item
 * and sets bit 0x1, and invalidateAll sets 0x2. executeBindings, run later through requestRebind,
 * copies and clears the bits under the lock and rewrites the text when either bit is set, writing
 * null text for a null item. No fields are observed, so onFieldChange never triggers a rebind.
 */
package com.oblalio.free.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.oblalio.free.BR;
import com.oblalio.free.R;

public class ItemVideoBindingImpl extends ItemVideoBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view is found by id alone; both slots come from views tagged in the layout.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root FrameLayout at 0 and the text view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other id returns false and leaves the item unchanged.
        if (BR.item == variableId) {
            setItem((com.oblalio.free.data.bean.video.VideoBean) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setItem(@Nullable com.oblalio.free.data.bean.video.VideoBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.oblalio.free.data.bean.video.VideoBean item = mItem;
        // Example: after setItem alone, dirtyFlags is 0x1 and 0x1 & 0x3 is non-zero, so the text
        // is written; when no bit is set, nothing is written.
        if ((dirtyFlags & 0x3L) != 0) {
            // android:text="@{item.nm}"
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, item == null ? null : item.getNm());
        }
    }
}
