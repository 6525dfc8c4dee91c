/*
 * Binds a tag row by writing the tag string straight into the root TextView. setItem stores the
 * string, sets its dirty bit and requests a rebind; executeBindings consumes the bits and sets the
 * text.
 */
package com.ralveza.ast.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

/** Binds a tag row: the root text is the tag. Bits: 0x1 item, 0x2 full rebind. */
public class AstItemTagBindingImpl extends AstItemTagBinding {
    @NonNull
    private final android.widget.TextView mboundView0;
    /**
     * All bits are set at first; invalidateAll in the constructor narrows this to 0x2.
     */
    private long mDirtyFlags = -1;

    public AstItemTagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private AstItemTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.TextView) bindings[0];
        // Clears the layout's marker tag on the root view.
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
            // A non-null value that is not a String throws ClassCastException here.
            setItem((String) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable String Item) {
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
            // Taken and cleared under the lock, so a concurrent setItem is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String item = mItem;
        // Runs when either bit is set: after invalidateAll the flags are 0x2, and 0x2 & 0x3 is 2.
        // A null tag is passed through as null text.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView0, item);
        }
    }
}
