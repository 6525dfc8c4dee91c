/*
 * Concrete binding for the home layout, where the root FrameLayout is vpHome and no child views
 * are looked up. The page and viewModel setters set bits 0x1 and 0x2 under the instance lock,
 * notify property listeners and request a rebind. executeBindings only resets the bits, so the
 * variables are held for the getters without affecting any view.
 */
package com.obtanix.watchfreeskits.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obtanix.watchfreeskits.BR;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Null because the only view is the root, which mapBindings finds through its tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // vpHome is bindings[0], the root itself.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            );
        this.vpHome.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites any pending page or viewModel bits with the full-rebind bit 0x4; the
            // result is the same empty pass.
            mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // Returns true only for the page and viewModel ids, and values of the wrong type fail the
        // cast.
        if (BR.page == variableId) {
            setPage((com.obtanix.watchfreeskits.module.home.HomeFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.obtanix.watchfreeskits.module.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPage(@Nullable com.obtanix.watchfreeskits.module.home.HomeFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property-change callbacks registered on this binding hear of the page change even though
        // no view depends on it.
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.obtanix.watchfreeskits.module.home.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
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
            // Snapshot and clear under the lock, so a setter that races with this pass sets a new
            // bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): page
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
