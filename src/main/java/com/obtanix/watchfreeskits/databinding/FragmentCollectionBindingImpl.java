/*
 * Keeps the manage button's text and the delete button's visibility and count label in step with
 * CollectionViewModel. setViewModel and setPage set dirty bits and request a rebind.
 * executeBindings fetches the viewModel's loading and selected-count LiveData, registers them as
 * local fields 0 and 1, and writes the views from their current values. Later LiveData changes
 * reach onFieldChange, which sets bit 0x1 or 0x2 so the next pass reads the new values. All reads
 * and writes of the flags hold the instance lock.
 */
package com.obtanix.watchfreeskits.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obtanix.watchfreeskits.BR;
import com.obtanix.watchfreeskits.R;

public class FragmentCollectionBindingImpl extends FragmentCollectionBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // ad_view, rv_favor and tv_favor_empty take slots 3 to 5. Slots 1 and 2 are the tagged
        // tvManage and btnDelete, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ad_view, 3);
        sViewsWithIds.put(R.id.rv_favor, 4);
        sViewsWithIds.put(R.id.tv_favor_empty, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    public FragmentCollectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two local field slots for the LiveData registered in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // btnDelete and tvManage carry bound expressions, so their tags are cleared after lookup,
        // as with the root.
        this.btnDelete.setTag(null);
        this.tvManage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is the full-rebind flag. It lies inside the 0x1b mask, so the first pass
            // fetches the LiveData and sets all three view properties.
            mDirtyFlags = 0x10L;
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
        if (BR.page == variableId) {
            // page and viewModel are told apart only by id. A value of the wrong type fails the
            // cast with ClassCastException.
            setPage((com.obtanix.watchfreeskits.module.collection.CollectionFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.obtanix.watchfreeskits.module.collection.CollectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPage(@Nullable com.obtanix.watchfreeskits.module.collection.CollectionFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // 0x4 is outside the 0x1b mask tested in executeBindings, so setting only the page
            // leads to a pass that changes no view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.obtanix.watchfreeskits.module.collection.CollectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 causes the LiveData to be fetched again, so a new viewModel's LiveData replaces
            // the old ones in registration slots 0 and 1.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the index given to updateLiveDataRegistration: 0 for loading and 1
        // for the selected count. Returning true tells the base class to schedule a rebind; any
        // other id is ignored.
        switch (localFieldId) {
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            case 1:
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obtanix.watchfreeskits.module.collection.CollectionViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSelectedCount = null;
        boolean selecting = false;
        int selectedCount = 0;
        // 0x1b is 0x1 | 0x2 | 0x8 | 0x10, meaning either LiveData changed, the viewModel changed,
        // or a full rebind is due. For example, a selected-count change sets 0x2, and 0x2 & 0x1b
        // is 0x2, so the block runs.
        if ((dirtyFlags & 0x1bL) != 0) {
            if (viewModel != null) {
                viewModelLoading = viewModel.getLoading();
                viewModelSelectedCount = viewModel.getSelectedCount();
            }
            // Registration runs even when viewModel is null, passing null so that slot no longer
            // observes an earlier LiveData.
            updateLiveDataRegistration(0, viewModelLoading);
            updateLiveDataRegistration(1, viewModelSelectedCount);
            if (viewModelLoading != null) selecting = safeUnbox(viewModelLoading.getValue());
            // safeUnbox turns a null LiveData value into false or 0, so before any value is set
            // the count shown is 0.
            if (viewModelSelectedCount != null) selectedCount = safeUnbox(viewModelSelectedCount.getValue());
            // loading: the page is in selection mode
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvManage, selecting ? "取消" : "管理");
            // GONE rather than INVISIBLE, so the delete button takes no space when hidden.
            this.btnDelete.setVisibility(selecting ? View.VISIBLE : View.GONE);
            // The label is rebuilt on each pass from selectedCount; for example, 3 selected items
            // puts 3 inside the parentheses.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnDelete, "删除(" + selectedCount + ")");
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModelLoading
        flag 1 (0x2L): viewModelSelectedCount
        flag 2 (0x4L): page
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
