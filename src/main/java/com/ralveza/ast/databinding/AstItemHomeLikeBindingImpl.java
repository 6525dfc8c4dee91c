/*
 * Binds a VideoRes item to the like row: an image loaded from the item's thumbnail URL, the item's
 * name, and its tag names joined into one line. setItem and invalidateAll set bits in mDirtyFlags
 * and request a rebind. executeBindings clears the flags and applies all three values when either
 * bit is set.
 */
package com.ralveza.ast.databinding;

import bindingadapter.ViewBindingAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AstItemHomeLikeBindingImpl extends AstItemHomeLikeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no id-only views, so every bound view is found by its tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AstItemHomeLikeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover the root layout and the image, name and tag views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AstItemHomeLikeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.ivImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvTag.setTag(null);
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
        // The item is stored before the flag so the requested rebind reads it.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never cause a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and reset atomically, so a concurrent setItem is not lost.
            mDirtyFlags = 0;
        }
        com.ralveza.ast.data.bean.VideoRes item = mItem;
        java.lang.String itemName = null;
        java.lang.String itemThumbUrl = null;
        java.lang.String javaLangStringJoinJavaLangBlankJavaLangBlankJavaLangBlankItemTagNameList = null;
        java.util.List<java.lang.String> itemTagNameList = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item, the name, URL and tag list all stay null.
            if (item != null) {
                // read item.name
                itemName = item.getName();
                // read item.thumb_url
                itemThumbUrl = item.getThumb_url();
                // read item.tagNameList
                itemTagNameList = item.getTagNameList();
            }

                    // tags separated by spaces
                    if (itemTagNameList != null) {
                        // For example, the list ["a", "b"] becomes "a b", and an empty list
                        // becomes an empty string. A null list skips the join and leaves the tag
                        // text null.
                        javaLangStringJoinJavaLangBlankJavaLangBlankJavaLangBlankItemTagNameList = android.text.TextUtils.join(" ", itemTagNameList);
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The image and both texts are applied together, under the same mask as the reads
            // above.
            ViewBindingAdapters.loadImage(this.ivImage, itemThumbUrl, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTag, javaLangStringJoinJavaLangBlankJavaLangBlankJavaLangBlankItemTagNameList);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
