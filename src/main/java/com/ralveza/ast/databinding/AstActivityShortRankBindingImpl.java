/*
 * Binds the short-rank screen's single RecyclerView to the data LiveData of the movie-rank view
 * model and passes the activity to the list binding. setVm, setPage and LiveData changes each set
 * one dirty bit and request a rebind. executeBindings takes and clears the bits, and because its
 * mask covers all four bits, any pending change rereads the LiveData and rebinds the whole list.
 */
package com.ralveza.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralveza.ast.R;

public class AstActivityShortRankBindingImpl extends AstActivityShortRankBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The back button and refresh layout have ids only, so they sit after the bound
        // RecyclerView, in slots 2 and 3.
        sViewsWithIds.put(R.id.ivMovieRankBack, 2);
        sViewsWithIds.put(R.id.refreshRankItem, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AstActivityShortRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four slots: the root LinearLayout at 0, the RecyclerView at 1, and the two
        // id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AstActivityShortRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvRankList.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones initial mask with bit 0x8 and requests the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Id 25 goes to setVm and id 18 to setPage, and any other id returns false.
        if (25 == variableId) {
            setVm((com.ralveza.ast.ui.AstMovieRankViewModel) variable);
        }
        else if (18 == variableId) {
            setPage((com.ralveza.ast.ui.AstShortRankActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ralveza.ast.ui.AstMovieRankViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // The bit layout differs from the movie-rank binding: vm is 0x2 and page is 0x4,
            // because this layout tracks only one LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setPage(@Nullable com.ralveza.ast.ui.AstShortRankActivity Page) {
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmData((androidx.lifecycle.MutableLiveData<java.util.List<com.ralveza.ast.data.bean.VideoRes>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmData(androidx.lifecycle.MutableLiveData<java.util.List<com.ralveza.ast.data.bean.VideoRes>> VmData, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true, which makes the base class schedule a
        // rebind.
        if (fieldId == 0) {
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
        synchronized(this) {
            // Taking and clearing the flags under the lock lets a change that arrives mid-update
            // start another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralveza.ast.ui.AstMovieRankViewModel vm = mVm;
        com.ralveza.ast.ui.AstShortRankActivity page = mPage;
        java.util.List<com.ralveza.ast.data.bean.VideoRes> vmDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.ralveza.ast.data.bean.VideoRes>> vmDataJavaLangObjectNull = null;

        if ((dirtyFlags & 0xfL) != 0) {

                if (vm != null) {
                    // read vm.data
                    vmDataJavaLangObjectNull = vm.getDataList();
                }

                // With a null vm this registers null in slot 0, which drops observation of any
                // LiveData from the previous view model.
                updateLiveDataRegistration(0, vmDataJavaLangObjectNull);
                if (vmDataJavaLangObjectNull != null) {
                    // read vm.data.getValue()
                    vmDataGetValue = vmDataJavaLangObjectNull.getValue();
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Example: setPage sets 0x4, and 0x4 & 0xf is nonzero, so the data is reread and the
            // list rebound with the new page even though the data is unchanged. A missing LiveData
            // or value reaches bindList as null.
            com.welsalia.modulecommon.util.BindingAdapterUtil.bindList(this.rvRankList, com.ralveza.ast.R.layout.ast_item_rank, vmDataGetValue, page, 19);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.data
        flag 1 (0x2L): vm
        flag 2 (0x4L): page
        flag 3 (0x8L): null
    flag mapping end*/
}
