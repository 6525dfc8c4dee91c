/*
 * Keeps the home screen's views in step with AstHomeViewModel: a tab position, two lists of video
 * groups and a search keyword, each observed as LiveData. Changes reach the binding as bits in
 * mDirtyFlags, set by the vm and page setters, by onFieldChange when an observed LiveData fires,
 * and by invalidateAll. executeBindings then takes and clears those bits and updates only the
 * views tied to them. Edits in the search box flow back through an inverse listener into
 * vm.inputKeyword, and clicks on the two tab views and the top button come through
 * _internalCallbackOnClick, which either changes the tab position or scrolls to the top.
 */
package com.ralveza.ast.databinding;

import bindingadapter.ViewBindingAdapters;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.welsalia.modulecommon.util.BindingAdapterUtil;
import com.ralveza.ast.R;
import com.ralveza.ast.data.bean.AstBaseBean;
import com.ralveza.ast.data.bean.VideoRes;

import java.util.List;

import callback.ClickCallback;

public class AstFragmentHomeBindingImpl extends AstFragmentHomeBinding implements ClickCallback.ClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no expressions sit at slots 15 to 19 of the bindings array, after
     * slots 0 to 14 for views with expressions; these indices must match the casts in the private
     * constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 15);
        sViewsWithIds.put(R.id.ivSearch, 16);
        sViewsWithIds.put(R.id.ivCategory, 17);
        sViewsWithIds.put(R.id.ivMovieHotMore, 18);
        sViewsWithIds.put(R.id.ivPlayletHotMore, 19);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * The movie tab button; its click listener carries source id 1, which sets checkPosition to 0.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * The playlet tab button; its click listener carries source id 2, which sets checkPosition to
     * 1.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    // listeners
    private androidx.databinding.InverseBindingListener etSearchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs through the text watcher attached in executeBindings on each edit of etSearch, and
        // copies the current text into vm.inputKeyword.
        @Override
        public void onChange() {
            // Inverse of vm.inputKeyword
            //         is vm.inputKeyword.setValue(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            // vm
            com.ralveza.ast.ui.AstHomeViewModel vm = mVm;
            // vm.inputKeyword != null
            boolean vmInputKeywordJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.inputKeyword
            androidx.lifecycle.MutableLiveData<java.lang.String> vmInputKeyword = null;

            // The keyword is written only when both vm and its inputKeyword exist; otherwise the
            // edit stays in the view alone.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmInputKeyword = vm.getInputKeyword();

                vmInputKeywordJavaLangObjectNull = (vmInputKeyword) != (null);
                if (vmInputKeywordJavaLangObjectNull) {

                    vmInputKeyword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Bits follow the flag mapping at the end of the class and are read and written only under
     * synchronized(this); the all-ones start value is replaced by invalidateAll in the
     * constructor.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills an array of 20 slots, with slots 0 to 14 for views that
     * carry expressions and 15 to 19 taken from sViewsWithIds.
     */
    public AstFragmentHomeBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private AstFragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of LiveData slots, 0 to 3, matching the cases in onFieldChange; each cast
        // index must agree with the slot mapBindings filled for that view.
        super(bindingComponent, root, 4
                , (android.widget.EditText) bindings[1]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[11]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (androidx.recyclerview.widget.RecyclerView) bindings[12]
                , (androidx.recyclerview.widget.RecyclerView) bindings[13]
                , (androidx.core.widget.NestedScrollView) bindings[15]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[6]
                );
        // These views were located through tags in the layout, and the tags are cleared once the
        // views are held in fields.
        this.etSearch.setTag(null);
        this.ivMovieSel.setTag(null);
        this.ivPlayletSel.setTag(null);
        this.ivTop.setTag(null);
        this.llMovie.setTag(null);
        this.llPlaylet.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.rvMovieHotList.setTag(null);
        this.rvMovieRecList.setTag(null);
        this.rvPlayletHotList.setTag(null);
        this.rvPlayletRecList.setTag(null);
        this.tvMovie.setTag(null);
        this.tvPlaylet.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it again from that
        // view.
        setRootTag(root);
        // listeners
        mCallback2 = new ClickCallback(this, 1);
        // Source ids 1 and 2 switch tabs and 3 scrolls to the top, as handled in
        // _internalCallbackOnClick; the listeners must exist before the first executeBindings
        // attaches them.
        mCallback4 = new ClickCallback(this, 3);
        mCallback3 = new ClickCallback(this, 2);
        // Starts with every binding pending, so the first pass fills all views and attaches the
        // watcher and click listeners.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x40 alone, a bit contained in every mask that executeBindings
     * tests, so this one bit forces every block to run; for example, 0x40 & 0x51 is nonzero, so
     * the tab views rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40l;
        }
        requestRebind();
    }

    /**
     * True while a change has been flagged that executeBindings has not yet taken.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 25 maps to vm and id 18 to page, the same ids sent to notifyPropertyChanged by their
     * setters; any other id returns false so the caller knows nothing was set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (25 == variableId) {
            setVm((com.ralveza.ast.ui.AstHomeViewModel) variable);
        }
        else if (18 == variableId) {
            setPage((com.ralveza.ast.ui.AstHomeFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x10 is in every data mask (0x51, 0x72, 0x74 and 0x58), so a new vm rereads the tab,
     * both lists and the keyword, and moves the observers onto its LiveData.
     */
    @Override
    public void setVm(@Nullable com.ralveza.ast.ui.AstHomeViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10l;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    /**
     * Bit 0x20 is only in the list masks 0x72 and 0x74, because page is only passed to the four
     * list bindings; the tab and keyword views are left alone.
     */
    @Override
    public void setPage(@Nullable com.ralveza.ast.ui.AstHomeFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x20l;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration: 0 is checkPosition, 1 is
     * tab2Data, 2 is tab1Data and 3 is inputKeyword. Returning true asks for a rebind, and an
     * unknown slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmCheckPosition((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVmTab2Data((androidx.lifecycle.LiveData<java.util.List<com.ralveza.ast.data.bean.AstBaseBean<java.util.List<com.ralveza.ast.data.bean.VideoRes>>>>) object, fieldId);
            case 2 :
                return onChangeVmTab1Data((androidx.lifecycle.LiveData<java.util.List<com.ralveza.ast.data.bean.AstBaseBean<java.util.List<com.ralveza.ast.data.bean.VideoRes>>>>) object, fieldId);
            case 3 :
                return onChangeVmInputKeyword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData reports its change with fieldId 0, so only that id sets bit 0x1, which rebinds
     * the tab views on the next pass.
     */
    private boolean onChangeVmCheckPosition(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmCheckPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern with bit 0x2, which drives the two playlet lists.
     */
    private boolean onChangeVmTab2Data(androidx.lifecycle.LiveData<java.util.List<com.ralveza.ast.data.bean.AstBaseBean<java.util.List<com.ralveza.ast.data.bean.VideoRes>>>> VmTab2Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2l;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern with bit 0x4, which drives the two movie lists.
     */
    private boolean onChangeVmTab1Data(androidx.lifecycle.LiveData<java.util.List<com.ralveza.ast.data.bean.AstBaseBean<java.util.List<com.ralveza.ast.data.bean.VideoRes>>>> VmTab1Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is set both for outside changes and for values the inverse listener writes from
     * etSearch.
     */
    private boolean onChangeVmInputKeyword(androidx.lifecycle.MutableLiveData<java.lang.String> VmInputKeyword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8l;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are updating sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmCheckPosition = null;
        java.util.List<com.ralveza.ast.data.bean.AstBaseBean<java.util.List<com.ralveza.ast.data.bean.VideoRes>>> vmTab2DataGetValue = null;
        java.util.List<com.ralveza.ast.data.bean.AstBaseBean<java.util.List<com.ralveza.ast.data.bean.VideoRes>>> vmTab1DataGetValue = null;
        boolean vmCheckPosition1Equals1 = false;
        int vmCheckPositionGetValue = 0;
        boolean vmCheckPosition1Equals0 = false;
        java.lang.String vmKeywordGetValue = null;
        com.ralveza.ast.ui.AstHomeViewModel vm = mVm;
        com.ralveza.ast.ui.AstHomeFragment page = mPage;
        androidx.lifecycle.LiveData<java.util.List<com.ralveza.ast.data.bean.AstBaseBean<java.util.List<com.ralveza.ast.data.bean.VideoRes>>>> vmTab1Data = null;
        LiveData<List<AstBaseBean<List<VideoRes>>>> vmTab2Data = null;
        MutableLiveData<String> vmInputKeyword = null;
        int tvMovieTextColor = 0;
        int tvPlayletTextColor = 0;
        List<VideoRes> playletHotData = null;
        List<VideoRes> playletRecData = null;
        List<VideoRes> movieHotData = null;
        List<VideoRes> movieRecData = null;

        // 0x7f covers bits 0 to 6, every data source, and vm's LiveData are read only when one of
        // those bits is set.
        if ((dirtyFlags & 0x7fl) != 0) {


            // Runs for a checkPosition change, a new vm or a full invalidate. safeUnbox turns a
            // null value into 0, so a missing position selects the movie tab; a value such as 2
            // matches neither tab and leaves both labels half-transparent, both indicators
            // invisible and both content blocks gone.
            if ((dirtyFlags & 0x51l) != 0) {
                    // read vm.checkPosition
                    vmCheckPosition = (vm != null) ? vm.getCheckPosition() : null;
                    // Keeps slot 0 observing whichever checkPosition vm returns now; when null is
                    // passed, the slot's earlier observer is dropped.
                    updateLiveDataRegistration(0, vmCheckPosition);
                    // read vm.checkPosition.getValue()
                    vmCheckPositionGetValue = ViewDataBinding.safeUnbox((vmCheckPosition != null) ? vmCheckPosition.getValue() : null);


                    // read vm.checkPosition.getValue() == 1
                    vmCheckPosition1Equals1 = (vmCheckPositionGetValue) == (1);
                    // read vm.checkPosition.getValue() == 0
                    vmCheckPosition1Equals0 = (vmCheckPositionGetValue) == (0);
                if((dirtyFlags & 0x51l) != 0) {
                    dirtyFlags |= vmCheckPosition1Equals1 ? 0x100l : 0x80l;
                }
                if((dirtyFlags & 0x51l) != 0) {
                    dirtyFlags |= vmCheckPosition1Equals0 ? 0x400l : 0x200l;
                }
                // selected tab text is white, the other one half-transparent white
                tvMovieTextColor = vmCheckPosition1Equals0 ? 0xFFFFFFFF : 0x80FFFFFF;
                tvPlayletTextColor = vmCheckPosition1Equals1 ? 0xFFFFFFFF : 0x80FFFFFF;
            }

            // Runs for a tab2Data change, a new vm, a new page or a full invalidate.
            if ((dirtyFlags & 0x72l) != 0) {
                    // read vm.tab2Data
                    vmTab2Data = (vm != null) ? vm.getSecondaryVideoGroups() : null;
                    updateLiveDataRegistration(1, vmTab2Data);
                    // read vm.tab2Data.getValue()
                    vmTab2DataGetValue = (vmTab2Data != null) ? vmTab2Data.getValue() : null;

                    AstBaseBean<List<VideoRes>> vmTab2DataGetValue1 = null;
                    AstBaseBean<List<VideoRes>> vmTab2DataGetValue0 = null;
                    // In tab2Data, position 0 feeds the playlet hot list and position 1 the
                    // recommended list. A null list, a missing entry or a null entry leaves the
                    // matching data null.
                    if (vmTab2DataGetValue != null) {
                        vmTab2DataGetValue1 = vmTab2DataGetValue.size() > 1 ? vmTab2DataGetValue.get(1) : null;
                        vmTab2DataGetValue0 = vmTab2DataGetValue.size() > 0 ? vmTab2DataGetValue.get(0) : null;
                    }

                    playletRecData = (vmTab2DataGetValue1 != null) ? vmTab2DataGetValue1.getData() : null;
                    playletHotData = (vmTab2DataGetValue0 != null) ? vmTab2DataGetValue0.getData() : null;
            }

            // Mirrors the tab2Data block for the movie lists. For a tab1Data holding one group,
            // movieHotData is that group's data and movieRecData stays null.
            if ((dirtyFlags & 0x74l) != 0) {
                    // read vm.tab1Data
                    vmTab1Data = (vm != null) ? vm.getVideoGroups() : null;
                    updateLiveDataRegistration(2, vmTab1Data);
                    // read vm.tab1Data.getValue()
                    vmTab1DataGetValue = (vmTab1Data != null) ? vmTab1Data.getValue() : null;

                    AstBaseBean<List<VideoRes>> vmTab1DataGetValue0 = null;
                    AstBaseBean<List<VideoRes>> vmTab1DataGetValue1 = null;
                    if (vmTab1DataGetValue != null) {
                        vmTab1DataGetValue0 = vmTab1DataGetValue.size() > 0 ? vmTab1DataGetValue.get(0) : null;
                        vmTab1DataGetValue1 = vmTab1DataGetValue.size() > 1 ? vmTab1DataGetValue.get(1) : null;
                    }

                    movieHotData = (vmTab1DataGetValue0 != null) ? vmTab1DataGetValue0.getData() : null;
                    movieRecData = (vmTab1DataGetValue1 != null) ? vmTab1DataGetValue1.getData() : null;
            }

            // Reads the keyword only for its own change, a new vm or a full invalidate, because
            // page has no effect on it.
            if ((dirtyFlags & 0x58l) != 0) {
                    // read vm.inputKeyword
                    vmInputKeyword = (vm != null) ? vm.getInputKeyword() : null;
                    updateLiveDataRegistration(3, vmInputKeyword);
                    // read vm.inputKeyword.getValue()
                    vmKeywordGetValue = (vmInputKeyword != null) ? vmInputKeyword.getValue() : null;
            }
        }
        // Typing makes the inverse listener write inputKeyword, which sets bit 0x8 and comes back
        // here; TextViewBindingAdapter.setText leaves the view unchanged when the text is already
        // equal, and that ends the round trip.
        if ((dirtyFlags & 0x58l) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, vmKeywordGetValue);
        }
        // Only a full invalidate reaches this block, so the watcher and click listeners are
        // attached once; they read mVm when fired, so a new vm needs no reattachment.
        if ((dirtyFlags & 0x40l) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
            ViewBindingAdapters.setOnClick(this.ivTop, mCallback4);
            ViewBindingAdapters.setOnClick(this.mboundView2, mCallback2);
            ViewBindingAdapters.setOnClick(this.mboundView5, mCallback3);
        }
        // Tab 0 shows the movie indicator and llMovie, and tab 1 the playlet ones. An unselected
        // indicator turns invisible and keeps its space, while the unselected content block is
        // gone.
        if ((dirtyFlags & 0x51l) != 0) {

            ViewBindingAdapters.setVisibleOrInvisible(this.ivMovieSel, vmCheckPosition1Equals0);
            ViewBindingAdapters.setVisibleOrInvisible(this.ivPlayletSel, vmCheckPosition1Equals1);
            ViewBindingAdapters.setVisibleOrGone(this.llMovie, vmCheckPosition1Equals0);
            ViewBindingAdapters.setVisibleOrGone(this.llPlaylet, vmCheckPosition1Equals1);
            this.tvMovie.setTextColor(tvMovieTextColor);
            this.tvPlaylet.setTextColor(tvPlayletTextColor);
        }
        // page travels with each list, so a new page rebinds these too; a null data list, as from
        // an empty or one-entry tab1Data, is passed to bindList as it is.
        if ((dirtyFlags & 0x74l) != 0) {

            BindingAdapterUtil.bindList(this.rvMovieHotList, R.layout.item_home_hot, movieHotData, page, 19);
            BindingAdapterUtil.bindList(this.rvMovieRecList, R.layout.item_home_recommend, movieRecData, page, null);
        }
        if ((dirtyFlags & 0x72l) != 0) {

            BindingAdapterUtil.bindList(this.rvPlayletHotList, R.layout.item_home_hot, playletHotData, page, 19);
            BindingAdapterUtil.bindList(this.rvPlayletRecList, R.layout.item_home_recommend, playletRecData, page, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the ClickCallback that fired, and mVm is read at click time,
        // so a tab click before vm is set does nothing.
        switch(sourceId) {
            case 1: {
                // vm
                com.ralveza.ast.ui.AstHomeViewModel vm = mVm;
                // Setting 0 makes checkPosition fire, and its slot 0 observer flags 0x1 so the
                // next pass shows the movie tab.
                if (vm != null) {
                    // vm.getCheckPosition().setValue(0)
                    vm.getCheckPosition().setValue(0);
                }
                break;
            }
            case 2: {
                // vm
                com.ralveza.ast.ui.AstHomeViewModel vm = mVm;
                // Setting 1 goes the same way through slot 0 and switches the views to the playlet
                // tab.
                if (vm != null) {
                    // vm.getCheckPosition().setValue(1)
                    vm.getCheckPosition().setValue(1);
                }
                break;
            }
            case 3: {
                NestedScrollView scrollView = this.scrollView;
                // FOCUS_UP makes fullScroll jump to the top of the scroll content.
                if (scrollView != null) {
                    // back to top
                    scrollView.fullScroll(View.FOCUS_UP);
                }
                break;
            }
        }
    }
    // Listeners
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback3;
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): vm.checkPosition
        flag 1 (0x2L): vm.tab2Data
        flag 2 (0x4L): vm.tab1Data
        flag 3 (0x8L): vm.inputKeyword
        flag 4 (0x10L): vm
        flag 5 (0x20L): page
        flag 6 (0x40L): null
        flag 7 (0x80L): vm.checkPosition.getValue() != 1
        flag 8 (0x100L): vm.checkPosition.getValue() == 1
        flag 9 (0x200L): vm.checkPosition.getValue() != 0
        flag 10 (0x400L): vm.checkPosition.getValue() == 0
    flag mapping end*/
}
