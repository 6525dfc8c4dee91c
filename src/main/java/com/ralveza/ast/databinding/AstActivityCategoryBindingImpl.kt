/*
 * Binds the category layout to an AstCategoryViewModel and an AstCategoryActivity page. Setters
 * and LiveData callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings then
 * takes and clears those bits, re-registers observers on the check-position and video-list
 * LiveData, and updates only the views whose inputs changed. A tap on a tab writes that tab's
 * position back into the check-position LiveData, and the tab styling follows on the next pass
 * through onFieldChange.
 */
package com.ralveza.ast.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import bindingadapter.ViewBindingAdapters
import callback.ClickCallback
import com.welsalia.modulecommon.util.BindingAdapterUtil
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.ralveza.ast.R
import com.ralveza.ast.data.bean.VideoRes
import com.ralveza.ast.ui.AstCategoryActivity
import com.ralveza.ast.ui.AstCategoryViewModel

/**
 * The 2 passed to the base class is the number of observed LiveData slots, which matches
 * localFieldId 0 and 1 in onFieldChange. Slots 4 to 10 of the bindings array are filled through
 * sViewsWithIds.
 */
class AstActivityCategoryBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : AstActivityCategoryBinding(bindingComponent, root, 2, bindings[5] as RadioGroup, bindings[4] as ImageView, bindings[10] as SmartRefreshLayout, bindings[3] as RecyclerView, bindings[6] as RadioButton, bindings[7] as RadioButton, bindings[8] as RadioButton, bindings[9] as RadioButton, bindings[1] as TextView, bindings[2] as TextView), ClickCallback.ClickListener {
    /**
     * Dirty bits are 0x1 for check position, 0x2 for the video list, 0x4 for vm, 0x8 for page and
     * 0x10 for full invalidation, and they are touched only under synchronized(this). The field
     * starts as -1 until init's invalidateAll sets it to 0x10.
     */
    private var mDirtyFlags: Long = -1
    private val mboundView0: LinearLayout
    /**
     * mCallback5 carries id 1 and mCallback6 carries id 2, the ids that _internalCallbackOnClick
     * switches on.
     */
    private val mCallback6: View.OnClickListener?
    private val mCallback5: View.OnClickListener?

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds)
    )

    /**
     * Tags are cleared once mapping has read them. The callbacks are created before invalidateAll
     * because the first bind attaches them.
     */
    init {
        mboundView0 = bindings[0] as LinearLayout
        mboundView0.tag = null
        rvCategoryList.tag = null
        tvCategoryMovie.tag = null
        tvCategoryPlaylet.tag = null
        setRootTag(root)
        mCallback6 = ClickCallback(this, 2)
        mCallback5 = ClickCallback(this, 1)
        invalidateAll()
    }

    /**
     * 0x10 appears in every mask in executeBindings, so this recomputes every view.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 16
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

    /**
     * Id 25 goes to setVm and id 18 goes to setPage, the same ids those setters notify. Any other
     * id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (25 == variableId) {
            setVm(variable as AstCategoryViewModel?)
        } else if (18 == variableId) {
            setPage(variable as AstCategoryActivity?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * 0x4 is in both the 0x15 tab mask and the 0x1e list mask, so both LiveData are re-read from
     * the new view model.
     */
    override fun setVm(Vm: AstCategoryViewModel?) {
        mVm = Vm
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(25)
        super.requestRebind()
    }

    /**
     * 0x8 is only in the 0x1e mask, so a new page rebinds the list, which receives the page, and
     * leaves the tab styling alone.
     */
    override fun setPage(Page: AstCategoryActivity?) {
        mPage = Page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(18)
        super.requestRebind()
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration: 0 is check position and 1 is
     * the video list.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeVmCheckPositionValue(`object` as MutableLiveData<Int>, fieldId)
            1 -> return onChangeVmDataList(`object` as MutableLiveData<List<VideoRes>>, fieldId)
        }
        return false
    }

    /**
     * Only fieldId 0, a change of the whole value, marks a bit. Returning true makes the base
     * class schedule a rebind.
     */
    private fun onChangeVmCheckPositionValue(VmCheckPositionValue: MutableLiveData<Int>, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeVmDataList(VmDataList: MutableLiveData<List<VideoRes>>, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    /**
     * The flags are taken and zeroed under the lock before any view work. A change that arrives
     * during the pass raises new bits for another pass instead of being lost.
     */
    override fun executeBindings() {
        var _dirtyFlags: Long
        synchronized(this) {
            _dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var vmDataList: List<VideoRes>? = null
        var tvCategoryMovieTextColor = 0
        var tvCategoryMovieTextSize = 0
        var tvCategoryPlayletTextColor = 0
        var tvCategoryPlayletTextSize = 0
        val vm = mVm
        val page = mPage
        // 0x15 (full, vm, check position) drives the tab styling, and 0x1e (full, page, vm, list)
        // drives the list.
        if (_dirtyFlags and 0x1fL != 0L) {
            if (_dirtyFlags and 0x15L != 0L) {
                val vmCheckPositionValue = vm?.selectedTab?.checkPositionData
                updateLiveDataRegistration(0, vmCheckPositionValue)
                // safeUnbox turns a missing vm or a null value into 0, so the movie tab shows as
                // checked by default. For example, a value of 1 makes checkTvCategoryPlaylet true
                // and checkTvCategoryMovie false.
                val checkPosition = ViewDataBinding.safeUnbox(vmCheckPositionValue?.value)
                val checkTvCategoryPlaylet = checkPosition == 1
                val checkTvCategoryMovie = checkPosition == 0
                if (_dirtyFlags and 0x15L != 0L) {
                    _dirtyFlags = if (checkTvCategoryPlaylet) {
                        _dirtyFlags or 0x40L or 0x100L
                    } else {
                        _dirtyFlags or 0x20L or 0x80L
                    }
                }
                if (_dirtyFlags and 0x15L != 0L) {
                    _dirtyFlags = if (checkTvCategoryMovie) {
                        _dirtyFlags or 0x400L or 0x1000L
                    } else {
                        _dirtyFlags or 0x200L or 0x800L
                    }
                }
                // checked tab: 18sp in 0xFFF3F3F3, unchecked tab: 15sp in 0x4DFFFFFF
                tvCategoryMovieTextSize = if (checkTvCategoryMovie) 18 else 15
                tvCategoryPlayletTextSize = if (checkTvCategoryPlaylet) 18 else 15
                tvCategoryMovieTextColor = if (checkTvCategoryMovie) -789517 else 1308622847
                tvCategoryPlayletTextColor = if (checkTvCategoryPlaylet) -789517 else 1308622847
            }
            if (_dirtyFlags and 0x1eL != 0L) {
                val vmVideoList = vm?.videoList
                // Registering slot 1 again moves the observer off any earlier view model's list.
                updateLiveDataRegistration(1, vmVideoList)
                vmDataList = vmVideoList?.value
            }
        }
        if (_dirtyFlags and 0x1eL != 0L) {
            BindingAdapterUtil.bindList(rvCategoryList, R.layout.item_home_recommend, vmDataList, page, null)
        }
        if (_dirtyFlags and 0x15L != 0L) {
            tvCategoryMovie.setTextColor(tvCategoryMovieTextColor)
            tvCategoryMovie.textSize = tvCategoryMovieTextSize.toFloat()
            tvCategoryPlaylet.setTextColor(tvCategoryPlayletTextColor)
            tvCategoryPlaylet.textSize = tvCategoryPlayletTextSize.toFloat()
        }
        // The callbacks never change after init, so they are attached only on full invalidation.
        if (_dirtyFlags and 0x10L != 0L) {
            ViewBindingAdapters.setOnClick(tvCategoryMovie, mCallback5)
            ViewBindingAdapters.setOnClick(tvCategoryPlaylet, mCallback6)
        }
    }

    /**
     * Id 1 selects position 0 and id 2 selects position 1. The write lands in slot 0's LiveData,
     * so the restyle happens on the next bind. Nothing happens while vm or selectedTab is null.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        when (sourceId) {
            1 -> {
                val vm = mVm
                vm?.selectedTab?.checkPositionData?.value = 0
            }
            2 -> {
                val vm = mVm
                vm?.selectedTab?.checkPositionData?.value = 1
            }
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Maps views that have an id but no expression to their slot in the bindings array.
         */
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.ivCategoryBack, 4)
            put(R.id.category_group, 5)
            put(R.id.tvCategory1, 6)
            put(R.id.tvCategory2, 7)
            put(R.id.tvCategory3, 8)
            put(R.id.tvCategory4, 9)
            put(R.id.refreshCategoryItem, 10)
        }
    }
}
