/*
 * Binds a search-history row by copying the item's content into the single TextView that is the
 * layout root. setItem marks the item dirty and asks for a rebind; executeBindings later takes the
 * dirty bits under the lock and writes the text.
 */
package com.ralveza.ast.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.entity.SearchHistory;

/** Binds a search history row: the root text is item.content. Bits: 0x1 item, 0x2 full rebind. */
public class AstItemSearchBindingImpl extends AstItemSearchBinding {
    @NonNull
    private final android.widget.TextView mboundView0;
    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces it with the
     * full-rebind bit.
     */
    private long mDirtyFlags = -1;

    public AstItemSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There is one bound view, so bindings[0] is the root TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private AstItemSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.TextView) bindings[0];
        // Clears the marker tag the layout used to locate this view.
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
        // 5 is the id of the "item" variable
        if (5 == variableId) {
            setItem((SearchHistory) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable SearchHistory Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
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
            // Copy and clear under the lock, so a setItem that lands during binding sets its bit
            // again and is rebound on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchHistory item = mItem;
        // 0x3 covers both bits: after setItem alone the flags are 0x1, and 0x1 & 0x3 is nonzero,
        // so the text updates. A null item writes null text.
        if ((dirtyFlags & 0x3L) != 0) {
            // read item.content
            TextViewBindingAdapter.setText(this.mboundView0, item != null ? item.getContent() : null);
        }
    }
}
