/*
 * Binds a LinearLayout screen with three RecyclerViews to a movie-rank view model and its
 * activity. setVm, setPage and the LiveData change callbacks each set a bit in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock, rereads only
 * the LiveData each bit covers, and pushes the lists through BindingAdapterUtil.bindList. Three
 * LiveData slots are observed: 0 data, 1 movieRank and 2 tvRank. Only the full rank list also
 * receives the activity.
 */
package com.ralveza.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralveza.ast.R;

public class AstActivityMovieRankBindingImpl extends AstActivityMovieRankBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression get slots after the bound ones: the
        // back button at 4 and the refresh layout at 5, which match the casts in the private
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivMovieRankBack, 4);
        sViewsWithIds.put(R.id.refreshRankItem, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AstActivityMovieRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array: slot 0 is the root LinearLayout, slots 1 to 3 are
        // the bound RecyclerViews, and slots 4 and 5 are the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AstActivityMovieRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots this binding tracks, one for each LiveData
        // registered in executeBindings.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.rvMovieRankList.setTag(null);
        this.rvRankList.setTag(null);
        this.rvTvRankList.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so the all-ones starting mask is replaced by the
        // single 0x20 bit. Every mask in executeBindings contains that bit, which forces a full
        // first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        // Ids 25 and 18 go to the typed setters, and any other id returns false so the caller
        // knows the variable is not used by this layout. A value of the wrong type throws
        // ClassCastException.
        if (25 == variableId) {
            setVm((com.ralveza.ast.ui.AstMovieRankViewModel) variable);
        }
        else if (18 == variableId) {
            setPage((com.ralveza.ast.ui.AstMovieRankActivity) variable);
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
            // Bit 0x8 is in all three list masks, so a new view model makes every LiveData be
            // looked up again on the new object.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setPage(@Nullable com.ralveza.ast.ui.AstMovieRankActivity Page) {
        this.mPage = Page;
        synchronized(this) {
            // Bit 0x10 appears only in mask 0x39, so a new page rebinds only rvRankList, the one
            // list that receives the activity.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateLiveDataRegistration, and each slot
        // has its own dirty bit. An unknown slot returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeVmData((androidx.lifecycle.MutableLiveData<java.util.List<com.ralveza.ast.data.bean.VideoRes>>) object, fieldId);
            case 1 :
                return onChangeVmMovieRank((androidx.lifecycle.MutableLiveData<java.util.List<com.ralveza.ast.data.bean.VideoRes>>) object, fieldId);
            case 2 :
                return onChangeVmTvRank((androidx.lifecycle.MutableLiveData<java.util.List<com.ralveza.ast.data.bean.VideoRes>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmData(androidx.lifecycle.MutableLiveData<java.util.List<com.ralveza.ast.data.bean.VideoRes>> VmData, int fieldId) {
        // Only fieldId 0 sets the bit. Returning true lets the base class schedule a rebind, while
        // false leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMovieRank(androidx.lifecycle.MutableLiveData<java.util.List<com.ralveza.ast.data.bean.VideoRes>> VmMovieRank, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTvRank(androidx.lifecycle.MutableLiveData<java.util.List<com.ralveza.ast.data.bean.VideoRes>> VmTvRank, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed inside the lock, so a change that arrives while the
            // views are updating sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralveza.ast.ui.AstMovieRankViewModel vm = mVm;
        java.util.List<com.ralveza.ast.data.bean.VideoRes> vmDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.ralveza.ast.data.bean.VideoRes>> vmDataJavaLangObjectNull = null;
        com.ralveza.ast.ui.AstMovieRankActivity page = mPage;
        java.util.List<com.ralveza.ast.data.bean.VideoRes> vmMovieRankGetValue = null;
        java.util.List<com.ralveza.ast.data.bean.VideoRes> vmTvRankGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.ralveza.ast.data.bean.VideoRes>> vmTvRank = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.ralveza.ast.data.bean.VideoRes>> vmMovieRank = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: setPage alone leaves 0x10. 0x10 & 0x39 is nonzero, so the data list is
            // reread, while 0x10 & 0x2a and 0x10 & 0x2c are zero, so both simple lists are
            // skipped.
            if ((dirtyFlags & 0x39L) != 0) {

                    if (vm != null) {
                        // read vm.data
                        vmDataJavaLangObjectNull = vm.getDataList();
                    }
                    // Registering even when vm is null puts null in slot 0, so a LiveData from an
                    // earlier view model stops driving changes here.
                    updateLiveDataRegistration(0, vmDataJavaLangObjectNull);


                if (vmDataJavaLangObjectNull != null) {
                    // read vm.data.getValue()
                    vmDataGetValue = vmDataJavaLangObjectNull.getValue();
                }
            }
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (vm != null) {
                        // read vm.movieRank
                        vmMovieRank = vm.getMovieRankData();
                    }
                    updateLiveDataRegistration(1, vmMovieRank);


                if (vmMovieRank != null) {
                    // read vm.movieRank.getValue()
                    vmMovieRankGetValue = vmMovieRank.getValue();
                }
            }
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (vm != null) {
                        // read vm.tvRank
                        vmTvRank = vm.getTvRankData();
                    }
                    updateLiveDataRegistration(2, vmTvRank);


                if (vmTvRank != null) {
                    // read vm.tvRank.getValue()
                    vmTvRankGetValue = vmTvRank.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // The movie and TV lists use the simple item layout and get null where rvRankList gets
            // the page. A missing LiveData or value reaches bindList as a null list.
            com.welsalia.modulecommon.util.BindingAdapterUtil.bindList(this.rvMovieRankList, com.ralveza.ast.R.layout.ast_item_rank_simple, vmMovieRankGetValue, null, 19);
        }
        if ((dirtyFlags & 0x39L) != 0) {

            com.welsalia.modulecommon.util.BindingAdapterUtil.bindList(this.rvRankList, com.ralveza.ast.R.layout.ast_item_rank, vmDataGetValue, page, 19);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            com.welsalia.modulecommon.util.BindingAdapterUtil.bindList(this.rvTvRankList, com.ralveza.ast.R.layout.ast_item_rank_simple, vmTvRankGetValue, null, 19);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.data
        flag 1 (0x2L): vm.movieRank
        flag 2 (0x4L): vm.tvRank
        flag 3 (0x8L): vm
        flag 4 (0x10L): page
        flag 5 (0x20L): null
    flag mapping end*/
}
