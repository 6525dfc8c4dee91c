/*
 * Binds a topic row by looking up the name key in the item map and showing its string form in
 * tvTopicItemName. setItem records the map and requests a rebind; executeBindings reads the key
 * only when a dirty bit is set.
 */
package com.ralveza.ast.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import java.util.Map;

/** Binds a topic row: tvTopicItemName shows item["name"]. Bits: 0x1 item, 0x2 full rebind. */
public class AstItemTopicBindingImpl extends AstItemTopicBinding {
    @NonNull
    private final android.view.ViewGroup mboundView0;
    private long mDirtyFlags = -1;

    public AstItemTopicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two bound views: index 0 is the root group and index 1 is the name text passed
        // to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private AstItemTopicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        // Both views lose the layout's marker tags once they are captured.
        this.tvTopicItemName.setTag(null);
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
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 5 is the id of the "item" variable
        if (5 == variableId) {
            // Only the Map type is checked at runtime; the key and value types are not.
            setItem((Map<String, Object>) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable Map<String, Object> Item) {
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
            dirtyFlags = mDirtyFlags;
            // Swapped under the lock, so updates made during binding stay dirty for the next pass.
            mDirtyFlags = 0;
        }
        Map<String, Object> item = mItem;
        if ((dirtyFlags & 0x3L) != 0) {
            // read item["name"]
            Object itemName = item != null ? item.get("name") : null;
            TextViewBindingAdapter.setText(this.tvTopicItemName, itemName != null ? itemName.toString() : null);
        }
    }
}
