/*
 * Concrete binding for fragment_search that links the SearchViewModel's keyword and showResult
 * LiveData to the views in both directions. setViewModel and LiveData changes set bits in
 * mDirtyFlags and request a rebind. executeBindings then re-registers the two LiveData in slots 0
 * and 1, writes keyword into the EditText and toggles the latest container. Typed text flows back
 * into keyword through the inverse listener. The search and clear controls call the view model
 * through click listeners, which are attached only on the full-rebind bit.
 */
package com.obtanix.watchfreeskits.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obtanix.watchfreeskits.BR;
import com.obtanix.watchfreeskits.R;

public class FragmentSearchBindingImpl extends FragmentSearchBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only views without expressions are listed here, at slots 5 to 10. The EditText, search
        // text, clear button and latest container take slots 1 to 4; mapBindings finds them
        // through the tags the layout gives them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_result, 5);
        sViewsWithIds.put(R.id.rv_history, 6);
        sViewsWithIds.put(R.id.rv_latest, 7);
        sViewsWithIds.put(R.id.rv_result, 8);
        sViewsWithIds.put(R.id.tv_latest_empty, 9);
        sViewsWithIds.put(R.id.tv_search_empty, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // @={viewModel.keyword}: the typed text goes back into the keyword
    private final androidx.databinding.InverseBindingListener etSearchandroidTextAttrChanged = () -> {
        // mViewModel is read at call time, so a view model swapped in later receives the typed
        // text.
        com.obtanix.watchfreeskits.module.search.SearchViewModel viewModel = mViewModel;
        // Nothing is stored when there is no view model or keyword LiveData, so text typed before
        // setViewModel reaches no view model.
        if (viewModel != null && viewModel.getKeyword() != null) {
            // Setting keyword fires onFieldChange for slot 0 and a rebind that writes the same
            // text back. TextViewBindingAdapter.setText leaves the view alone when the text is
            // equal, so the round trip stops there.
            viewModel.getKeyword().setValue(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch));
        }
    };
    // @{() -> viewModel.search()} and @{() -> viewModel.clearHistory()}
    private final View.OnClickListener mCallback1 = v -> {
        // A click with no view model set does nothing; the same holds for the clear handler below.
        if (mViewModel != null) mViewModel.search();
    };
    private final View.OnClickListener mCallback2 = v -> {
        if (mViewModel != null) mViewModel.clearHistory();
    };

    public FragmentSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root, four tagged views and six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: slot 0 observes keyword and slot 1 observes showResult. Note the casts:
        // btnClear comes from slot 3, etSearch from 1, llLatest from 4 and tvSearch from 2.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the lookup tags on the four views that carry expressions, just as the root's tag
        // is cleared above.
        this.btnClear.setTag(null);
        this.etSearch.setTag(null);
        this.llLatest.setTag(null);
        this.tvSearch.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 alone triggers a full pass, because it lies in both the value mask 0x1b and the
            // listener mask 0x10 of executeBindings.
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
        // Ids other than page and viewModel return false.
        if (BR.page == variableId) {
            setPage((com.obtanix.watchfreeskits.module.search.SearchFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.obtanix.watchfreeskits.module.search.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPage(@Nullable com.obtanix.watchfreeskits.module.search.SearchFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // executeBindings never tests bit 0x4, so setting the page schedules a pass that
            // changes no view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.obtanix.watchfreeskits.module.search.SearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 lies in the value mask but not in the listener mask. For example, flags 0x8 give
            // 0x8 & 0x1b = 0x8, so text and visibility refresh, while 0x8 & 0x10 = 0 leaves the
            // listeners untouched.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for keyword, 1 for
        // showResult. Returning true makes the base class request a rebind; any other slot returns
        // false.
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
        // Snapshot of the field, so the whole pass works on one view model even if setViewModel
        // runs meanwhile.
        com.obtanix.watchfreeskits.module.search.SearchViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelKeyword = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowResult = null;
        java.lang.String keyword = null;
        boolean showResult = false;
        // 0x1b covers the keyword, showResult, viewModel and full-rebind bits; only page (0x4) is
        // left out.
        if ((dirtyFlags & 0x1bL) != 0) {
            if (viewModel != null) {
                viewModelKeyword = viewModel.getKeyword();
                viewModelShowResult = viewModel.getShowResult();
            }
            // Registering null drops the previous observer, so a replaced or missing view model
            // stops feeding the views. LiveData changes are observed only once a lifecycle owner
            // has been set on the binding.
            updateLiveDataRegistration(0, viewModelKeyword);
            updateLiveDataRegistration(1, viewModelShowResult);
            // A null LiveData or null value leaves keyword null, and setText then shows empty
            // text.
            if (viewModelKeyword != null) keyword = viewModelKeyword.getValue();
            // safeUnbox turns a null Boolean into false.
            if (viewModelShowResult != null) showResult = safeUnbox(viewModelShowResult.getValue());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, keyword);
            // true hides the latest container with GONE. false, or a missing value, keeps it
            // visible.
            this.llLatest.setVisibility(showResult ? View.GONE : View.VISIBLE);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Attached only on the full-rebind bit, so the inverse listener and click handlers are
            // installed on the first pass or after invalidateAll, not on every change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, null, null, null, etSearchandroidTextAttrChanged);
            this.tvSearch.setOnClickListener(mCallback1);
            this.btnClear.setOnClickListener(mCallback2);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModelKeyword
        flag 1 (0x2L): viewModelShowResult
        flag 2 (0x4L): page
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
