/*
 * Binds the search layout to an AstSearchViewModel and an AstSearchActivity page. The EditText is
 * two-way bound to the keyword LiveData, and the history and result LiveData feed two
 * RecyclerViews. Each of the three LiveData marks its own dirty bit through onFieldChange.
 * executeBindings takes and clears mDirtyFlags, re-registers the observers and updates only the
 * affected views. A click on ivClearRecord launches AstSearchLoadCoroutine on the view model. A
 * click on a list item either repeats a history search or opens a result.
 */
package com.ralveza.ast.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import bindingadapter.ViewBindingAdapters
import callback.ClickCallback
import callback.FileFactory
import com.welsalia.base.util.ActivityStarter
import com.welsalia.modulecommon.base.FragmentAttachActivity
import com.welsalia.modulecommon.util.BindingAdapterUtil
import com.ralveza.ast.AstDetailsActivity
import com.ralveza.ast.R
import com.ralveza.ast.data.bean.VideoRes
import com.ralveza.ast.ui.AstSearchActivity
import com.ralveza.ast.ui.AstSearchLoadCoroutine
import com.ralveza.ast.ui.AstSearchViewModel
import app.entity.SearchHistory
import kotlinx.coroutines.launch
import app.listener.OnItemClickCallback

/**
 * The 3 passed to the base class is the number of observed LiveData slots, which matches
 * localFieldId 0 to 2.
 */
class AstActivitySearchBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : AstActivitySearchBinding(bindingComponent, root, 3, bindings[1] as EditText, bindings[2] as ImageView, bindings[5] as ImageView, bindings[3] as RecyclerView, bindings[4] as RecyclerView, bindings[6] as TextView), ClickCallback.ClickListener, FileFactory.ItemClickListener {
    /**
     * Dirty bits are 0x1 for history, 0x2 for results, 0x4 for keyword, 0x8 for vm, 0x10 for page
     * and 0x20 for full invalidation.
     */
    private var mDirtyFlags: Long = -1
    /**
     * This is the inverse side of the two-way text binding. Each edit copies the EditText text
     * into vm.keyword, and nothing happens while vm or keyword is null. That write then marks 0x4
     * and rebinds the field with the same text.
     */
    private val etSearchandroidTextAttrChanged: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val `callbackArg_0` = TextViewBindingAdapter.getTextString(etSearch)
            val vmKeyword = mVm
            val vmKeywordGetValue: MutableLiveData<String>?
            if (vmKeyword != null) {
                vmKeywordGetValue = vmKeyword.keyword
                if (vmKeywordGetValue != null) {
                    vmKeywordGetValue.value = `callbackArg_0`
                }
            }
        }
    }
    private val mboundView0: LinearLayout
    /**
     * The history handler carries id 2, the result handler id 3 and the ivClearRecord listener id
     * 1, matching the branches of the two _internalCallback methods.
     */
    private val mCallback8: OnItemClickCallback<Any>?
    private val mCallback9: OnItemClickCallback<Any>?
    private val mCallback7: View.OnClickListener?

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds)
    )

    /**
     * Tags are cleared after mapping. The callbacks exist before invalidateAll because the first
     * bind attaches them.
     */
    init {
        etSearch.tag = null
        ivClearRecord.tag = null
        mboundView0 = bindings[0] as LinearLayout
        mboundView0.tag = null
        rvRecordList.tag = null
        rvSearchList.tag = null
        setRootTag(root)
        mCallback8 = FileFactory(this, 2)
        mCallback9 = FileFactory(this, 3)
        mCallback7 = ClickCallback(this, 1)
        invalidateAll()
    }

    /**
     * 0x20 is in every mask, so a full pass rebinds all views and attaches the watcher and the
     * listeners.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 32
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) {
                true
            } else {
                false
            }
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (25 == variableId) {
            setVm(variable as AstSearchViewModel?)
        } else if (18 == variableId) {
            setPage(variable as AstSearchActivity?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * 0x8 is in all three LiveData masks, so history, results and keyword are all re-read from the
     * new view model.
     */
    override fun setVm(Vm: AstSearchViewModel?) {
        mVm = Vm
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(25)
        super.requestRebind()
    }

    /**
     * No mask in executeBindings contains 0x10, so a new page schedules a pass that changes
     * nothing. The page is read only when a result item is clicked.
     */
    override fun setPage(Page: AstSearchActivity?) {
        mPage = Page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(18)
        super.requestRebind()
    }

    /**
     * The slots match the updateLiveDataRegistration calls: 0 is history, 1 is results and 2 is
     * keyword.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeVmHistoryList(`object` as LiveData<List<SearchHistory>>, fieldId)
            1 -> return onChangeVmResultList(`object` as MutableLiveData<List<VideoRes>>, fieldId)
            2 -> return onChangeVmKeyword(`object` as MutableLiveData<String>, fieldId)
        }
        return false
    }

    /**
     * Only fieldId 0, a change of the whole value, counts. Returning true makes the base class
     * schedule a rebind. The two handlers below follow the same rule.
     */
    private fun onChangeVmHistoryList(VmHistoryList: LiveData<List<SearchHistory>>, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeVmResultList(VmResultList: MutableLiveData<List<VideoRes>>, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    private fun onChangeVmKeyword(VmKeyword: MutableLiveData<String>, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    /**
     * The flags are read and zeroed under the lock before any view work, so changes made during
     * the pass raise bits for another pass.
     */
    override fun executeBindings() {
        var vmSearchHistoryGetValue: List<SearchHistory>? = null
        var vmResultList: List<VideoRes>? = null
        var vmKeywordGetValue: String? = null
        var _dirtyFlags: Long
        synchronized(this) {
            _dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val vm = mVm
        var vmSearchHistory: LiveData<List<SearchHistory>>? = null
        // Each inner mask is 0x20 | 0x8 plus one LiveData's own bit. For example, a keyword change
        // alone (0x4) matches only 0x2c and leaves both lists untouched.
        if (_dirtyFlags and 0x2fL != 0L) {
            if (_dirtyFlags and 0x29L != 0L) {
                vmSearchHistory = vm?.searchHistory
                // Registering slot 0 again moves the observer off any earlier view model's
                // history.
                updateLiveDataRegistration(0, vmSearchHistory)
                vmSearchHistoryGetValue = vmSearchHistory?.value
            }
            if (_dirtyFlags and 0x2aL != 0L) {
                val vmResultList1 = vm?.resultList
                updateLiveDataRegistration(1, vmResultList1)
                if (vmResultList1 != null) {
                    vmResultList = vmResultList1.value
                }
            }
            if (_dirtyFlags and 0x2cL != 0L) {
                val vmKeyword = vm?.keyword
                updateLiveDataRegistration(2, vmKeyword)
                if (vmKeyword != null) {
                    vmKeywordGetValue = vmKeyword.value
                }
            }
        }
        if (_dirtyFlags and 0x2cL != 0L) {
            // TextViewBindingAdapter.setText returns early when the text already matches, so the
            // watcher's own edits do not loop back into the field.
            TextViewBindingAdapter.setText(etSearch, vmKeywordGetValue)
        }
        if (_dirtyFlags and 0x20L != 0L) {
            // The watcher and the click listener are attached only on full invalidation and stay
            // in place across later passes.
            TextViewBindingAdapter.setTextWatcher(etSearch, null, null, null, etSearchandroidTextAttrChanged)
            ViewBindingAdapters.setOnClick(ivClearRecord, mCallback7)
        }
        if (_dirtyFlags and 0x29L != 0L) {
            // History rows use ast_item_search with mCallback8 as the item handler. A null list is
            // passed on when vm or its value is missing.
            BindingAdapterUtil.bindList(rvRecordList, R.layout.ast_item_search, vmSearchHistoryGetValue, mCallback8, null)
        }
        if (_dirtyFlags and 0x2aL != 0L) {
            BindingAdapterUtil.bindList(rvSearchList, R.layout.item_home_recommend, vmResultList, mCallback9, null)
        }
    }

    /**
     * Only ivClearRecord uses this path, so sourceId is not checked. The coroutine runs in
     * viewModelScope and is cancelled when the view model is cleared. Without a vm, the click is
     * ignored.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        val vm = mVm
        if (vm != null) {
            vm.viewModelScope.launch(block = AstSearchLoadCoroutine(vm))
        }
    }

    /**
     * Id 2 is a history row, and its content is searched again unless vm or the row is null. Id 3
     * is a result row, and it needs the page to start the next screen.
     */
    override fun _internalCallbackOnItemClick(sourceId: Int, view: View?, v: View?, itemData: Any?, position: Int) {
        when (sourceId) {
            2 -> {
                val vm = mVm
                if (vm != null) {
                    val searchHistory = itemData as SearchHistory?
                    if (searchHistory != null) {
                        vm.search(searchHistory.content)
                    }
                }
            }
            3 -> {
                val Page = mPage
                if (Page != null) {
                    val videoRes = itemData as VideoRes
                    // opens the details page for the clicked video
                    val starter = ActivityStarter(Page)
                    // The clicked VideoRes is passed as the videoRes extra, and AstDetailsActivity
                    // is started by class name inside FragmentAttachActivity.
                    starter.putExtras("videoRes", videoRes)
                    starter.startFragmentByName(AstDetailsActivity::class.java.name, FragmentAttachActivity::class.java, null)
                }
            }
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * ivSearchBack and tvSearchResult take slots 5 and 6 of the bindings array.
         * executeBindings never writes to either of them.
         */
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.ivSearchBack, 5)
            put(R.id.tvSearchResult, 6)
        }
    }
}
