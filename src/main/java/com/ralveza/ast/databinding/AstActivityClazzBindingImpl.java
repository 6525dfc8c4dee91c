/*
 * Binds a list screen whose only view besides the root is a RecyclerView, filling it from the
 * video list LiveData that the view model returns from getVideos. State lives in mDirtyFlags, a
 * bit set guarded by this. setVm, invalidateAll and changes of the observed LiveData each set a
 * bit and request a rebind. executeBindings then takes and clears the bits, re-reads the list and
 * pushes it to BindingAdapterUtil.bindList together with a shared click listener.
 */
package com.ralveza.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralveza.ast.AstClazzViewModel;
import com.ralveza.ast.BR;
import com.ralveza.ast.R;

public class AstActivityClazzBindingImpl extends AstActivityClazzBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Bit 0x1 marks a LiveData value change, 0x2 a new view model and 0x4 a full invalidation; the
     * starting value -1 sets every bit until the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1;

    public AstActivityClazzBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects two slots, index 0 for the root LinearLayout and index 1 for the
        // list, which the private constructor then reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private AstActivityClazzBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, here the single LiveData slot that
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvList.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass runs even if setVm is never called, in which
        // case bindList receives null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x4 alone already makes every section of
                // executeBindings run.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 25 is the id of the "vm" variable
        if (25 == variableId) {
            setVm((AstClazzViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable AstClazzViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Sets the view-model bit so the next pass re-reads getVideos from the new instance
            // and re-registers the LiveData slot.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the list LiveData registered in executeBindings; any other slot number
                // is reported as unhandled.
                return onChangeVmVideoList((androidx.lifecycle.MutableLiveData<java.util.List<com.ralveza.ast.data.bean.VideoRes>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmVideoList(androidx.lifecycle.MutableLiveData<java.util.List<com.ralveza.ast.data.bean.VideoRes>> VmVideoList, int fieldId) {
        // Only a whole-object change counts; any other field id returns false and leaves the flags
        // untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that lands while binding sets a fresh bit
        // and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.ralveza.ast.data.bean.VideoRes> vmVideoListGetValue = null;
        com.ralveza.ast.AstClazzViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.util.List<com.ralveza.ast.data.bean.VideoRes>> vmVideoList = null;

        // Mask 0x7 covers all three bits, so any dirty reason re-reads the list; with dirtyFlags
        // 0x1 alone, 0x1 & 0x7 = 1 and the list is still refreshed.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.videoList
                    vmVideoList = vm.getVideos();
                }
                // Runs even when vm is null, pointing slot 0 at the current LiveData or clearing
                // it when there is none, so later value changes come back through onFieldChange
                // with id 0.
                updateLiveDataRegistration(0, vmVideoList);


                if (vmVideoList != null) {
                    // read vm.videoList.getValue()
                    vmVideoListGetValue = vmVideoList.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // vmVideoListGetValue is null when vm, its LiveData or the LiveData's current value is
            // null, and that null is passed to bindList as is.
            com.welsalia.modulecommon.util.BindingAdapterUtil.bindList(this.rvList, R.layout.ast_item_home_like, vmVideoListGetValue, com.ralveza.ast.OpenDetailsListener.INSTANCE, null);
        }
    }
}
