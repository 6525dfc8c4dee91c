/*
 * Binds the collect-list fragment layout to its views. The public constructor asks mapBindings for
 * six view slots, and the private one passes slots 1 to 5 to the superclass and keeps slot 0 as
 * the root ConstraintLayout. The page and view-model setters only store their values, and
 * executeBindings writes nothing to any view. The dirty flags therefore only record whether a
 * rebind is still pending.
 */
package com.oblalio.free.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.oblalio.free.R;

/**
 * 收藏列表
 */
public class FragmentCollectListBindingImpl extends FragmentCollectListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills; for example,
     * R.id.recyclerView lands in slot 5, which the private constructor casts to RecyclerView.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.search, 3);
        sViewsWithIds.put(R.id.appPageStateContainer, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCollectListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentCollectListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the order the superclass constructor takes, not slot order, so slot 4
        // comes first; the 0 means no observable fields are tracked, matching onFieldChange
        // returning false.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ends construction with a rebind pending, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the pending state; no view is updated from page or viewModel here.
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there is nothing observed to react to, so no change ever asks for
        // a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 18 and 24 select the page and view-model setters; any other id returns false, which
        // tells the caller the variable does not belong to this layout.
        if (18 == variableId) {
            setPage((com.oblalio.free.module.mine.collect.CollectListFragment) variable);
        } else if (24 == variableId) {
            setViewModel((com.oblalio.free.module.mine.collect.CollectListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPage(@Nullable com.oblalio.free.module.mine.collect.CollectListFragment Page) {
        this.mPage = Page;
    }

    @Override
    public void setViewModel(@Nullable com.oblalio.free.module.mine.collect.CollectListViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * Starts with every bit set, so a rebind counts as pending even before the constructor's
     * invalidateAll replaces the value with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
