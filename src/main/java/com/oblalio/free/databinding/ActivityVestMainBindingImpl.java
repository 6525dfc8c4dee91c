/*
 * Concrete binding of the main layout. mapBindings collects the root and the tab host in one pass,
 * and setVariable routes the page and viewModel ids to their setters. invalidateAll schedules a
 * rebind. The setters only store their values, and executeBindings only clears the dirty flags, so
 * nothing in the layout is bound from them.
 */
package com.oblalio.free.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.oblalio.free.BR;
import com.oblalio.free.R;

public class ActivityVestMainBindingImpl extends ActivityVestMainBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The tab host id maps to slot 1 of the bindings array; slot 0 holds the root
        // LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabhost, 1);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Every bit is set at first; invalidateAll then sets 0x4. That is nonzero, so
     * hasPendingBindings reports true until executeBindings resets the flags to 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityVestMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root and the tab host.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ActivityVestMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.welsalia.base.widget.tab.StableFragmentTabHost) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps reads and writes of the 64-bit flag whole across threads.
        synchronized(this) {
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
        if (BR.page == variableId) {
            setPage((com.oblalio.free.module.main.VestMainActivity) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.oblalio.free.module.main.VestMainViewModel) variable);
        }
        else {
            // Any other id, such as BR.vm (25), is rejected with false.
            return false;
        }
        return true;
    }

    @Override
    public void setPage(@Nullable com.oblalio.free.module.main.VestMainActivity Page) {
        this.mPage = Page;
    }

    @Override
    public void setViewModel(@Nullable com.oblalio.free.module.main.VestMainViewModel ViewModel) {
        this.mViewModel = ViewModel;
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
