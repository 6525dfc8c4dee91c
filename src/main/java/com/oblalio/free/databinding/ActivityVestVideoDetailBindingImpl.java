/*
 * Fills the video detail binding from a tree whose root is a FrameLayout, mapping the pager and
 * return image into slots 1 and 2. The vm variable can be set by id or directly but is only
 * stored. A binding cycle just clears the dirty flags, so no view is updated here.
 */
package com.oblalio.free.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.oblalio.free.BR;
import com.oblalio.free.R;

public class ActivityVestVideoDetailBindingImpl extends ActivityVestVideoDetailBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The pager comes first in slot order even though the return image is the first
        // constructor parameter.
        sViewsWithIds.put(R.id.viewPager, 1);
        sViewsWithIds.put(R.id.ic_return, 2);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityVestVideoDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 3 covers the root in slot 0 plus the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityVestVideoDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 marks a full rebind. hasPendingBindings reports true until executeBindings
            // zeroes the flags.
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
        // Returns true only for BR.vm, after a cast that throws if the object is not a
        // VestVideoDetailViewModel.
        if (BR.vm == variableId) {
            setVm((com.oblalio.free.module.video.VestVideoDetailViewModel) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setVm(@Nullable com.oblalio.free.module.video.VestVideoDetailViewModel Vm) {
        // Stores the reference only: no flag is set and no rebind is requested.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
