/*
 * Concrete binding for fragment_works. It maps the LinearLayout root and five id'd views into a
 * six-slot array, passes the five views to the base class in its parameter order, and schedules a
 * first rebind. The page and viewModel setters only store their values, and nothing in the layout
 * reads them. executeBindings therefore clears the dirty word and writes to no view.
 */
package com.oblalio.free.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.oblalio.free.BR;
import com.oblalio.free.R;

public class FragmentWorksBindingImpl extends FragmentWorksBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id gets its own slot: back 1, manage 2, iv_delete 3, tab_top_layout 4, viewPager 5.
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.manage, 2);
        sViewsWithIds.put(R.id.iv_delete, 3);
        sViewsWithIds.put(R.id.tab_top_layout, 4);
        sViewsWithIds.put(R.id.viewPager, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * All bits start set, so the binding counts as pending until invalidateAll replaces them with
     * 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentWorksBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five views that have ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentWorksBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array is read in the order 1, 3, 2, 4, 5 because the base constructor takes ivDelete
        // before manage. Swapping slots 2 and 3 would cast the TextView to ImageView and throw.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared so that setRootTag can attach this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the full-invalidate bit, above the two variable bits, which are never set
            // here.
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
        // Returns true only for page or viewModel, and false for any id this layout does not
        // declare.
        if (BR.page == variableId) {
            setPage((com.oblalio.free.module.waterclean.works.WorksFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.oblalio.free.module.waterclean.works.WorksViewModel) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setPage(@Nullable com.oblalio.free.module.waterclean.works.WorksFragment Page) {
        // No dirty bit or rebind follows, so the views stay as they were.
        this.mPage = Page;
    }

    @Override
    public void setViewModel(@Nullable com.oblalio.free.module.waterclean.works.WorksViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so notifications are ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The only work is clearing the flags, which makes hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
}
