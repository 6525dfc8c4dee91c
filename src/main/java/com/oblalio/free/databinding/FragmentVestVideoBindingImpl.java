/*
 * Concrete binding for the video layout. The constructor pulls the root LinearLayout and three
 * views with ids out of a four-slot array, tags the root with this binding and requests a first
 * pass. Pending work is one long of dirty bits guarded by this object's lock. executeBindings only
 * clears them, since no view reads vm.
 */
package com.oblalio.free.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.oblalio.free.BR;
import com.oblalio.free.R;

public class FragmentVestVideoBindingImpl extends FragmentVestVideoBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The puts give slots 1 to 3. mapBindings needs 4 slots, one more than the highest index,
        // because the root takes slot 0.
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentVestVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentVestVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot numbers above. If a put changed without its cast, construction
        // would throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag before setRootTag records this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 marks a full rebind. Assigning it replaces the initial all-ones value and any
            // other bits.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings runs, because invalidateAll leaves 0x2
            // set.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.vm is accepted. Other ids return false, and a value that is not a
        // VestVideoViewModel throws ClassCastException.
        if (BR.vm == variableId) {
            setVm((com.oblalio.free.module.video.VestVideoViewModel) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setVm(@Nullable com.oblalio.free.module.video.VestVideoViewModel Vm) {
        // Only stores the reference: no bit is set and no rebind is requested.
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
