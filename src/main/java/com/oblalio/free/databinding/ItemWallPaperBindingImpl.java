/*
 * Binds one wallpaper item: a frame root and a rounded image view whose picture is loaded from the
 * view model's url. setViewModel sets dirty bit 0x2 and requests a rebind, and invalidateAll sets
 * bit 0x4. executeBindings reads and clears those bits under the lock, then loads the image when
 * either bit is set. Setting the click listener only stores it and marks nothing dirty, so it does
 * not cause a rebind on its own.
 */
package com.oblalio.free.databinding;

import bindingadapter.ViewBindingAdapters;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemWallPaperBindingImpl extends ItemWallPaperBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.qmuiteam.qmui.layout.QMUIFrameLayout mboundView0;
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIRadiusImageView mboundView1;
    private long mDirtyFlags = -1L;

    public ItemWallPaperBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 is the number of views mapped into the bindings array: index 0 is the root
        // frame and index 1 is the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemWallPaperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.qmuiteam.qmui.layout.QMUIFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs at construction so the first binding pass loads the image even before any view
        // model is set; the url is then null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x4 lies inside the 0x6 mask that executeBindings
                // tests, so a full invalidate always reloads the image.
                mDirtyFlags = 0x4L;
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
        // 15 and 24 are the generated variable ids; any other id returns false so the caller knows
        // the variable was not handled here.
        if (15 == variableId) {
            setOnItemClickListener((android.view.View.OnClickListener) variable);
        } 
        else if (24 == variableId) {
            setViewModel((com.oblalio.free.data.bean.WallPaperResp) variable);
        } 
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnItemClickListener(@Nullable android.view.View.OnClickListener OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
    }
    @Override
    public void setViewModel(@Nullable com.oblalio.free.data.bean.WallPaperResp ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Reports the change with id 24, the same id setVariable routes to setViewModel.
        notifyPropertyChanged(24);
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
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.oblalio.free.data.bean.WallPaperResp viewModel = mViewModel;
        java.lang.String viewModelUrl = null;

        // 0x6 is 0x2 | 0x4; after setViewModel the flags are 0x2, and 0x2 & 0x6 = 0x2, which is
        // nonzero, so the url is read.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.url
                    viewModelUrl = viewModel.getUrl();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null view model the url stays null and is still passed to the adapter.
            ViewBindingAdapters.loadImage(this.mboundView1, viewModelUrl, null, null);
        }
    }
}
