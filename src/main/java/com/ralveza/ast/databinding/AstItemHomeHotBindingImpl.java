/*
 * Binds a VideoRes item to the hot row: an image loaded from the item's thumbnail URL, plus a name
 * and a description text. setItem and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings then clears the flags and applies all three values whenever either bit is set.
 */
package com.ralveza.ast.databinding;

import bindingadapter.ViewBindingAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AstItemHomeHotBindingImpl extends AstItemHomeHotBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no id-only views, so the three child views and the root are found by tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AstItemHomeHotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover the root layout and the image, description and name views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AstItemHomeHotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.ivImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDesc.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is enough because 0x3, the only mask checked, includes it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 is the id setItem passes to notifyPropertyChanged. Any other id returns false.
        if (5 == variableId) {
            setItem((com.ralveza.ast.data.bean.VideoRes) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.ralveza.ast.data.bean.VideoRes Item) {
        // The field is stored before flag 0x1 is set and before the rebind is requested.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable fields are registered, so there is never a field change to
        // handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags inside the lock lets a later setItem set a fresh bit for the next
            // pass.
            mDirtyFlags = 0;
        }
        com.ralveza.ast.data.bean.VideoRes item = mItem;
        java.lang.String itemName = null;
        java.lang.String itemDesc = null;
        java.lang.String itemThumbUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item, all three values stay null, which clears both texts and passes a
            // null URL to loadImage.
            if (item != null) {
                // read item.name
                itemName = item.getName();
                // read item.desc
                itemDesc = item.getDesc();
                // read item.thumb_url
                itemThumbUrl = item.getThumb_url();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All three views are refreshed together whenever either bit is set, because there is
            // only one variable to track.
            ViewBindingAdapters.loadImage(this.ivImage, itemThumbUrl, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, itemDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
