/*
 * Binds only the thumbnail url of a VideoRes item into a single QMUIRadiusImageView that is also
 * the layout root. setItem and invalidateAll set bits in mDirtyFlags under a lock and request a
 * rebind. executeBindings later snapshots and clears those bits and, when either bit is set,
 * passes the url to ViewBindingAdapters.loadImage.
 */
package com.ralveza.ast.databinding;

import bindingadapter.ViewBindingAdapters;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AstItemPushBannerBindingImpl extends AstItemPushBannerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public AstItemPushBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There is one bound view, so the mapped array has a single entry, and index 0 is both the
        // root and the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private AstItemPushBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[0]
            );
        this.ivImage.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit so the first pass loads the image, or passes a null url if no
        // item has been set.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 5 is the only one handled, and any other id returns false.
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
        this.mItem = Item;
        synchronized(this) {
            // OR preserves a pending invalidate bit, and requestRebind defers the image load to
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and resetting under the lock means bits set concurrently by
            // setItem belong to the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralveza.ast.data.bean.VideoRes item = mItem;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemTag = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the url null, and loadImage is still called with it, so
                // clearing the item still reaches the image view.
                if (item != null) {
                    // read item.thumb_url
                    androidxDatabindingViewDataBindingSafeUnboxItemTag = item.getThumb_url();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingAdapters.loadImage(this.ivImage, androidxDatabindingViewDataBindingSafeUnboxItemTag, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
