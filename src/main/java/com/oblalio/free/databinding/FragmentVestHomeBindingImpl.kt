/*
 * Connects the home fragment layout to three variables (a VestHomeViewModel, the VestHomeFragment
 * page and a rank item click callback) and to the view model's hotWord LiveData. Each setter and
 * each hotWord change sets one bit in mDirtyFlags (0x1 hotWord, 0x2 view model, 0x4 page, 0x8
 * callback, 0x10 full rebind) and requests a rebind. executeBindings clears the bits, then updates
 * the search hint, the ad flow adapter, the rank type list, two click listeners and the member
 * entry's visibility, each only when its mask is hit. The two nested listener classes hold the
 * page and start other screens through ActivityStarter.
 */
package com.oblalio.free.databinding

import bindingadapter.ViewBindingAdapters
import app.listener.OnItemClickCallback
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.welsalia.base.util.ActivityStarter
import com.welsalia.common.util.ConfigUtil
import com.welsalia.modulecommon.base.AdFlowAdapter
import com.welsalia.modulecommon.base.FragmentAttachActivity
import com.welsalia.modulecommon.util.BindingAdapterUtil
import com.google.android.material.appbar.AppBarLayout
import com.oblalio.free.R
import com.oblalio.free.data.bean.ring.TypeListBean
import com.oblalio.free.module.home.VestHomeFragment
import com.oblalio.free.module.home.VestHomeViewModel
import com.oblalio.free.module.home.VestRankDetailNewActivity
import com.oblalio.free.module.mine.VestBuyVipActivity

class FragmentVestHomeBindingImpl private constructor(
    bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
) :
    FragmentVestHomeBinding(
        bindingComponent, root, 1, bindings[8] as AppBarLayout, bindings[9] as ImageView, bindings[10] as ImageView,
        bindings[5] as RecyclerView, bindings[3] as RecyclerView, bindings[6] as FrameLayout, bindings[2] as TextView,
        bindings[7] as TextView, bindings[11] as TextView, bindings[12] as ViewPager
    ) {
    companion object {

        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.search, 6)
            sViewsWithIds.put(R.id.tvRegards, 7)
            sViewsWithIds.put(R.id.app_bar_layout, 8)
            sViewsWithIds.put(R.id.pic1, 9)
            sViewsWithIds.put(R.id.pic2, 10)
            sViewsWithIds.put(R.id.tvTypeTitle, 11)
            sViewsWithIds.put(R.id.viewPager, 12)
        }
    }

    /**
     * Builds a 13-slot bindings array; slots 6 to 12 come from sViewsWithIds, and the constructor
     * casts every slot to its view type.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds)
    )

    /**
     * Created on the first rebind that has a page, then retargeted with setValue, so later rebinds
     * reuse the same instances.
     */
    private var mPageLoadMoreKotlinJvmFunctionsFunction0: Function0Impl1? = null
    private var mPageOnClickMemberKotlinJvmFunctionsFunction0: Function0Impl? = null

    /**
     * invalidateAll in the init block replaces this with 0x10 before the first rebind.
     */
    private var mDirtyFlags = -1L

    private val mboundView0: ConstraintLayout
    private val mboundView1: TextView
    private val mboundView4: TextView

    init {
        this.mboundView0 = bindings[0] as ConstraintLayout
        this.mboundView0.tag = null
        this.mboundView1 = bindings[1] as TextView
        this.mboundView1.tag = null
        this.mboundView4 = bindings[4] as TextView
        this.mboundView4.tag = null
        this.recyclerView.tag = null
        this.rvTypeList.tag = null
        this.tvHomeMember.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Ids 25, 18 and 17 match the ids that the three setters notify; any other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            25 -> {
                setVm(variable as VestHomeViewModel?)
            }
            18 -> {
                setPage(variable as VestHomeFragment?)
            }
            17 -> {
                setOnRankItemClick(variable as OnItemClickCallback<TypeListBean>?)
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    override fun setVm(Vm: VestHomeViewModel?) {
        this.mVm = Vm
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(25)
        super.requestRebind()
    }
    override fun setPage(Page: VestHomeFragment?) {
        this.mPage = Page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(18)
        super.requestRebind()
    }
    override fun setOnRankItemClick(OnRankItemClick: OnItemClickCallback<TypeListBean>?) {
        this.mOnRankItemClick = OnRankItemClick
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(17)
        super.requestRebind()
    }

    /**
     * Only hotWord is observed, under local id 0, which matches the one observable field passed to
     * the superclass constructor.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeVmHotWord(`object` as MutableLiveData<String>?, fieldId)
            }
        }
        return false
    }

    private fun onChangeVmHotWord(VmHotWord: MutableLiveData<String>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    public override fun executeBindings() {
        // Takes and resets the bits in one locked step, so a change during this pass sets a fresh
        // bit for the next pass.
        val dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val vm: VestHomeViewModel? = mVm
        val page: VestHomeFragment? = mPage
        val onRankItemClick: OnItemClickCallback<TypeListBean>? = mOnRankItemClick
        var vmTypeList: List<TypeListBean>? = null
        var vmHotWordValue: String? = null
        var vmAdFlowAdapter: AdFlowAdapter<*, *>? = null
        // A page-only change (0x4) skips this block and leaves the three values null; they are not
        // applied, because their own masks are not hit below.
        if (dirtyFlags and 0x1bL != 0L) {
            // rankTypeList is read directly and not observed, so a new list reaches rvTypeList
            // only when the view model or the callback is set again or a full rebind runs.
            // Example: setOnRankItemClick alone gives 0x8; 0x8 and 0x1a is not 0, so bindList runs
            // with the new callback, while 0x8 and 0x13 and 0x8 and 0x12 are 0, so the hint and
            // the adapter stay.
            vmTypeList = if (dirtyFlags and 0x1aL != 0L && vm != null) {
                vm.rankTypeList
            } else {
                null
            }
            if (dirtyFlags and 0x13L != 0L) {
                val vmHotWord = if (vm != null) {
                    vm.hotWord
                } else {
                    null
                }
                // Moves the id-0 observer to the current hotWord LiveData; a null view model
                // clears the registration and leaves the hint null.
                updateLiveDataRegistration(0, vmHotWord)
                if (vmHotWord != null) {
                    vmHotWordValue = vmHotWord.value
                }
            }
            vmAdFlowAdapter = if (dirtyFlags and 0x12L != 0L && vm != null) {
                vm.adFlowAdapter
            } else {
                null
            }
        }
        val pageFlags = dirtyFlags and 0x14L
        var pageOnClickMember: Function0Impl? = null
        var pageLoadMore: Function0Impl1? = null
        // Both listeners depend only on the page and share mask 0x14; with a null page both stay
        // null and are applied as null below.
        if (pageFlags != 0L && page != null) {
            var onClickMember = mPageOnClickMemberKotlinJvmFunctionsFunction0
            if (onClickMember == null) {
                onClickMember = Function0Impl()
                mPageOnClickMemberKotlinJvmFunctionsFunction0 = onClickMember
            }
            pageOnClickMember = onClickMember.setValue(page)
            var loadMore = mPageLoadMoreKotlinJvmFunctionsFunction0
            if (loadMore == null) {
                loadMore = Function0Impl1()
                mPageLoadMoreKotlinJvmFunctionsFunction0 = loadMore
            }
            pageLoadMore = loadMore.setValue(page)
        }
        if (dirtyFlags and 0x13L != 0L) {
            mboundView1.hint = vmHotWordValue
        }
        if (pageFlags != 0L) {
            ViewBindingAdapters.setOnClick(mboundView4, pageLoadMore)
            ViewBindingAdapters.setOnClick(tvHomeMember, pageOnClickMember)
        }
        if (dirtyFlags and 0x12L != 0L) {
            recyclerView.adapter = vmAdFlowAdapter
        }
        if (dirtyFlags and 0x1aL != 0L) {
            BindingAdapterUtil.bindList(
                rvTypeList,
                R.layout.item_home_order,
                vmTypeList,
                onRankItemClick,
                null
            )
        }
        // Visibility is computed only on a full rebind, so a change in ConfigUtil.isAdFree() shows
        // only after invalidateAll runs again.
        if (dirtyFlags and 0x10L != 0L) {
            ViewBindingAdapters.setVisibleOrGone(tvHomeMember, !ConfigUtil.isAdFree())
        }
    }

    // Opens the membership page unless the user has already paid.
    class Function0Impl : () -> Unit {
        /**
         * The fragment the click acts on; it is set on rebinds that hit mask 0x14.
         */
        private var value: VestHomeFragment? = null

        /**
         * Returns null for a null page, so no listener is handed out; otherwise it returns this
         * cached instance.
         */
        fun setValue(value: VestHomeFragment?): Function0Impl? {
            this.value = value
            return if (value == null) null else this
        }

        override fun invoke() {
            val value = this.value!!
            // requireContext throws if the fragment is not attached to a context when the click
            // arrives.
            val context = value.requireContext()
            // Repeats the isAdFree check used for visibility, so a click after the user became
            // ad-free starts nothing.
            if (!ConfigUtil.isAdFree()) {
                val starter = ActivityStarter(value)
                val name = VestBuyVipActivity::class.java.name
                starter.startFragmentByName(name, FragmentAttachActivity::class.java, null)
            }
        }
    }

    // Opens the rank detail page for the type shown in the current pager page.
    class Function0Impl1 : () -> Unit {
        private var value: VestHomeFragment? = null

        fun setValue(value: VestHomeFragment?): Function0Impl1? {
            this.value = value
            return if (value == null) null else this
        }

        override fun invoke() {
            val value = this.value!!
            // The pager position indexes titleTypeList directly, so the list needs an entry for
            // every pager page, or this throws an IndexOutOfBoundsException; the chosen entry is
            // passed under the key "item".
            val item = value.viewModel.titleTypeList[value.mViewBinding.viewPager.currentItem]
            ActivityStarter(value).apply { putExtras("item", item) }
                .startFragmentByName(VestRankDetailNewActivity::class.java.name, FragmentAttachActivity::class.java, null)
        }
    }
}
