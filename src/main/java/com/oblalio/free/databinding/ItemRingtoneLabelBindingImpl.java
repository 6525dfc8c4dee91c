/*
 * Fills the single TextView of item_ringtone_label with a Labels item's label. setItem, or
 * setVariable with the item id, stores the item and sets bit 0x1, and invalidateAll sets 0x2.
 * executeBindings copies and clears the bits under the lock, then rewrites the text when either
 * bit is set, showing null text for a null item.
 */
package com.oblalio.free.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.oblalio.free.BR;
import com.oblalio.free.data.bean.ring.Labels;

/** The generated binding of layout item_ringtone_label: the root text shows the label. */
public class ItemRingtoneLabelBindingImpl extends ItemRingtoneLabelBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @NonNull
    private final android.widget.TextView mboundView0;
    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows the flags to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemRingtoneLabelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for one slot, the root TextView at index 0; no view is found by id
        // alone, so null is passed for that map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, null));
    }

    private ItemRingtoneLabelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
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
        // Any other id returns false, so the caller can tell that this layout has no such
        // variable.
        if (BR.item == variableId) {
            setItem((Labels) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable Labels Item) {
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
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Labels item = mItem;
        String itemLabel = null;
        // The mask 0x3 covers both setItem (0x1) and invalidateAll (0x2); with neither bit set,
        // the text is left as it is.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                itemLabel = item.getLabel();
            }
            TextViewBindingAdapter.setText(this.mboundView0, itemLabel);
        }
    }
}
