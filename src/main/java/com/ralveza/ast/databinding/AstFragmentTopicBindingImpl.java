/*
 * Binds the topic screen layout to a view model and a page object. Setters and LiveData change
 * callbacks set bits in mDirtyFlags and request a rebind. executeBindings later reads and clears
 * those bits to decide which views to refresh. The view model supplies two LiveData lists: one
 * feeds the recommend list with the page as handler, the other feeds the topic list with the
 * page's item click listener. The top image gets its click callback only on full invalidation, and
 * that callback scrolls the nested scroll view back to the top.
 */
package com.ralveza.ast.databinding;

import bindingadapter.ViewBindingAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welsalia.modulecommon.util.BindingAdapterUtil;

import callback.ClickCallback;

public class AstFragmentTopicBindingImpl extends AstFragmentTopicBinding implements ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The scroll view and the refresh layout have ids but no binding expressions, so
        // mapBindings places them at indexes 4 and 5 of the bindings array by id rather than by
        // tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ralveza.ast.R.id.scrollView, 4);
        sViewsWithIds.put(com.ralveza.ast.R.id.refreshRecommendItem, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public AstFragmentTopicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots hold the root, the three tagged child views and the two id-only views. The
        // array is passed to the private constructor so the final fields can be assigned from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AstFragmentTopicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: slot 0 for the video list LiveData and slot
        // 1 for the topic list LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            );
        this.ivTop.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvRecommendList.setTag(null);
        this.rvTopicList.setTag(null);
        // Attaching the binding to the root view lets the data binding library find this binding
        // again from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        // Starting with the invalidate-all bit makes the first executeBindings run every branch,
        // including the one-time click listener setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment is enough because every mask checked in executeBindings (0x1f,
            // 0x1d, 0x1e and 0x10) contains 0x10.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than 25 and 18 return false, telling the caller that this layout has no such
        // variable.
        if (25 == variableId) {
            setVm((com.ralveza.ast.ui.AstTopicViewModel) variable);
        }
        else if (18 == variableId) {
            setPage((com.ralveza.ast.ui.AstTopicFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ralveza.ast.ui.AstTopicViewModel Vm) {
        // Bit 0x4 is in both masks 0x1d and 0x1e, so a new view model re-reads and re-registers
        // both lists.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setPage(@Nullable com.ralveza.ast.ui.AstTopicFragment Page) {
        // Bit 0x8 is also in both list masks, because the recommend list takes the page itself and
        // the topic list takes the page's item click listener.
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings.
        // Returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmVideoList((androidx.lifecycle.MutableLiveData<java.util.List<com.ralveza.ast.data.bean.VideoRes>>) object, fieldId);
            case 1 :
                return onChangeVmTopicList((androidx.lifecycle.MutableLiveData<java.util.List<java.util.Map<java.lang.String,java.lang.Object>>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmVideoList(androidx.lifecycle.MutableLiveData<java.util.List<com.ralveza.ast.data.bean.VideoRes>> VmVideoList, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the video list dirty. Any other id is ignored and returns
            // false.
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmTopicList(androidx.lifecycle.MutableLiveData<java.util.List<java.util.Map<java.lang.String,java.lang.Object>>> VmTopicList, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        // Bit 0x2 is in mask 0x1e only, so a topic list change refreshes just the
                        // topic list and leaves the recommend list alone.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means changes that arrive during
            // binding set new bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralveza.ast.ui.AstTopicViewModel vm = mVm;
        java.util.List<com.ralveza.ast.data.bean.VideoRes> vmVideoListGetValue = null;
        com.ralveza.ast.ui.AstTopicFragment page = mPage;
        com.ralveza.ast.ui.AstTopicItemClickListener pageItemClickListener = null;
        java.util.List<java.util.Map<java.lang.String,java.lang.Object>> vmTopicListGetValue1 = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            // Mask 0x1d covers the video list (0x1), vm (0x4), page (0x8) and invalidate all
            // (0x10).
            if ((dirtyFlags & 0x1dL) != 0) {
                androidx.lifecycle.LiveData<java.util.List<com.ralveza.ast.data.bean.VideoRes>> vmVideoList = null;
                if (vm != null) {
                    vmVideoList = vm.getVideoListLiveData();
                }
                // Slot 0 is registered with whatever LiveData is current, even null, so
                // onFieldChange case 0 follows the current view model's list.
                updateLiveDataRegistration(0, vmVideoList);
                // read vm.videoList.getValue()
                if (vmVideoList != null) {
                    vmVideoListGetValue = vmVideoList.getValue();
                }
            }
            if ((dirtyFlags & 0x1eL) != 0) {
                androidx.lifecycle.LiveData<java.util.List<java.util.Map<java.lang.String,java.lang.Object>>> vmTopicList = null;
                if (vm != null) {
                    vmTopicList = vm.getTopicListLiveData();
                }
                updateLiveDataRegistration(1, vmTopicList);
                // The page is read inside this branch because its click listener is needed only
                // for the topic list.
                if (page != null) {
                    pageItemClickListener = page.getItemClickListener();
                }
                // read vm.topicList.getValue()
                if (vmTopicList != null) {
                    vmTopicListGetValue1 = vmTopicList.getValue();
                }
            }
        }
        // Only full invalidation attaches the click listener, so it is not reattached on later
        // list or variable changes.
        if ((dirtyFlags & 0x10L) != 0) {
            ViewBindingAdapters.setOnClick(this.ivTop, mCallback1);
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            // With a null view model or a LiveData that holds no value, bindList receives a null
            // list.
            BindingAdapterUtil.bindList(this.rvRecommendList, com.ralveza.ast.R.layout.ast_item_community_rec, vmVideoListGetValue, page, null);
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            BindingAdapterUtil.bindList(this.rvTopicList, com.ralveza.ast.R.layout.ast_item_topic, vmTopicListGetValue1, pageItemClickListener, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        androidx.core.widget.NestedScrollView scrollView = this.scrollView;
        // sourceId is not checked because only one callback, id 1 on the top image, is created.
        // Any such click scrolls to the top if the scroll view exists.
        if (scrollView != null) {
            scrollView.fullScroll(android.view.View.FOCUS_UP);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.videoList
        flag 1 (0x2L): vm.topicList
        flag 2 (0x4L): vm
        flag 3 (0x8L): page
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
