/*
 * Connects a ringtone screen layout to a VestColorfulRingtoneViewModel: it shows a collect icon, a
 * play icon and a search hint, and wires the collect icon's click. Setting the view model, or a
 * change in one of its three observed LiveData values, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits and updates only the views whose masks
 * they hit. Bits 0x1, 0x2 and 0x4 stand for isCollected, hotWord and isPlaying, 0x8 for the view
 * model and 0x10 for a full rebind. Every read or write of mDirtyFlags holds the binding's lock,
 * so a bit set by a setter is not lost while a rebind takes the flags.
 */
package com.oblalio.free.databinding

import bindingadapter.ViewBindingAdapters
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.ImageViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.oblalio.free.R
import com.oblalio.free.data.bean.ring.CollectRing
import com.oblalio.free.module.colorfulringtone.AddCollectSuccessLambda
import com.oblalio.free.module.colorfulringtone.CancelCollectFailedLambda
import com.oblalio.free.module.colorfulringtone.CancelCollectSuccessLambda
import com.oblalio.free.module.colorfulringtone.CollectFailedLambda
import com.oblalio.free.module.colorfulringtone.DeleteAllCollectsLambda
import com.oblalio.free.module.colorfulringtone.InsertCollectLambda
import com.oblalio.free.module.colorfulringtone.VestColorfulRingtoneViewModel

class FragmentVestColorfulRingtoneBindingImpl private constructor(
    bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
) :
    FragmentVestColorfulRingtoneBinding(
        bindingComponent, root, 3, bindings[4] as ImageView, bindings[2] as ImageView,
        bindings[7] as ImageView, bindings[6] as FrameLayout, bindings[8] as ImageView, bindings[9] as ImageView,
        bindings[5] as FrameLayout, bindings[10] as TabLayout, bindings[11] as ViewPager2
    ) {
    /**
     * sViewsWithIds maps view ids to slots in the array that mapBindings fills; slots 4 to 11 come
     * from this map, and slots 0 to 3 hold the tagged views that the data binding library finds by
     * their binding tags.
     */
    companion object {

        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.cancel, 4)
            sViewsWithIds.put(R.id.search, 5)
            sViewsWithIds.put(R.id.menuPlayer, 6)
            sViewsWithIds.put(R.id.ivToDetail, 7)
            sViewsWithIds.put(R.id.my_download, 8)
            sViewsWithIds.put(R.id.my_like, 9)
            sViewsWithIds.put(R.id.tab_layout, 10)
            sViewsWithIds.put(R.id.view_pager, 11)
        }
    }

    /**
     * Builds the 12-slot bindings array from the inflated root and hands it to the private
     * constructor, which casts each slot to its view type; those casts fail if the layout's views
     * have other types.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds)
    )

    /**
     * Created on the first rebind that has a view model, then only retargeted with setValue, so
     * later rebinds reuse one listener instance.
     */
    private var mVmChangeCollectKotlinJvmFunctionsFunction0: Function0Impl? = null

    /**
     * Starts with every bit set, but the init block's invalidateAll replaces it with 0x10 before
     * any rebind.
     */
    private var mDirtyFlags = -1L

    private val mboundView0: FrameLayout
    private val mboundView1: TextView
    private val mboundView3: ImageView

    /**
     * Clears the binding tags on the bound views, stores this binding on the root and schedules a
     * first full rebind.
     */
    init {
        this.ivChangePlay.tag = null
        this.mboundView0 = bindings[0] as FrameLayout
        this.mboundView0.tag = null
        this.mboundView1 = bindings[1] as TextView
        this.mboundView1.tag = null
        this.mboundView3 = bindings[3] as ImageView
        this.mboundView3.tag = null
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
     * Only id 25, the id that setVm also notifies, is accepted; any other id returns false, so the
     * caller knows this layout has no such variable.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            25 -> {
                setVm(variable as VestColorfulRingtoneViewModel?)
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    override fun setVm(Vm: VestColorfulRingtoneViewModel?) {
        this.mVm = Vm
        synchronized(this) {
            // Bit 0x8 is part of masks 0x19, 0x18, 0x1a and 0x1c, so the next rebind re-reads
            // every value that depends on the view model.
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(25)
        super.requestRebind()
    }

    /**
     * Called for the LiveData values registered under local ids 0 to 2 in executeBindings;
     * returning true makes the base class request a rebind.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeVmIsCollected(`object` as MutableLiveData<Boolean>?, fieldId)
            }
            1 -> {
                return onChangeVmHotWord(`object` as MutableLiveData<String>?, fieldId)
            }
            2 -> {
                return onChangeVmIsPlaying(`object` as MutableLiveData<Boolean>?, fieldId)
            }
        }
        return false
    }

    private fun onChangeVmIsCollected(
        VmIsCollected: MutableLiveData<Boolean>?,
        fieldId: Int
    ): Boolean {
        // fieldId 0 is the whole-value change reported for a LiveData; any other id is ignored and
        // returns false.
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

    private fun onChangeVmHotWord(VmHotWord: MutableLiveData<String>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeVmIsPlaying(VmIsPlaying: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4L
                }
                return true
            }
        }
        return false
    }

    public override fun executeBindings() {
        // Takes and resets the bits in one locked step, so a change that arrives during this pass
        // sets a fresh bit for the next pass.
        var dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val vm: VestColorfulRingtoneViewModel? = mVm
        val collectDrawable: Drawable?
        val function1: Function0Impl?
        val vmHotWordValue: String?
        val playDrawable: Drawable?
        if (dirtyFlags and 0x1fL != 0L) {
            // Example: a hotWord change alone gives 0x2; 0x2 and 0x19 is 0, so the collect icon is
            // neither recomputed nor set, while 0x2 and 0x1a is not 0, so only the hint is
            // refreshed.
            val collectedFlags = dirtyFlags and 0x19L
            if (collectedFlags != 0L) {
                val vmIsCollected = vm?.isCollected
                // Observes the current isCollected LiveData under local id 0 and drops any
                // observer on an earlier one, so later changes reach onFieldChange as id 0.
                updateLiveDataRegistration(0, vmIsCollected)
                // safeUnbox turns a null view model, LiveData or value into false, which shows the
                // not-collected icon.
                val isCollected = ViewDataBinding.safeUnbox(vmIsCollected?.value)
                if (collectedFlags != 0L) {
                    dirtyFlags = dirtyFlags or (if (isCollected) 0x40L else 0x20L)
                }
                collectDrawable = AppCompatResources.getDrawable(
                    mboundView3.context,
                    if (isCollected) R.drawable.ic_home_haven_collect else R.drawable.ic_home_collect
                )
            } else {
                collectDrawable = null
            }
            // The listener depends only on the view model, so it is rebuilt on bit 0x8 or 0x10;
            // with a null view model function1 stays null.
            if (dirtyFlags and 0x18L != 0L && vm != null) {
                var changeCollect = mVmChangeCollectKotlinJvmFunctionsFunction0
                if (changeCollect == null) {
                    changeCollect = Function0Impl()
                    mVmChangeCollectKotlinJvmFunctionsFunction0 = changeCollect
                }
                function1 = changeCollect.setValue(vm)
            } else {
                function1 = null
            }
            if (dirtyFlags and 0x1aL != 0L) {
                val vmHotWord = vm?.hotWord
                updateLiveDataRegistration(1, vmHotWord)
                vmHotWordValue = vmHotWord?.value
            } else {
                vmHotWordValue = null
            }
            // Follows the isCollected pattern with local id 2 and mask 0x1c; a null isPlaying
            // value shows the play-off icon.
            val playingFlags = dirtyFlags and 0x1cL
            if (playingFlags != 0L) {
                val vmIsPlaying = vm?.isPlaying
                updateLiveDataRegistration(2, vmIsPlaying)
                val isPlaying = ViewDataBinding.safeUnbox(vmIsPlaying?.value)
                if (playingFlags != 0L) {
                    dirtyFlags = dirtyFlags or (if (isPlaying) 0x100L else 0x80L)
                }
                playDrawable = AppCompatResources.getDrawable(
                    ivChangePlay.context,
                    if (isPlaying) R.drawable.ic_home_play_on else R.drawable.ic_home_play_off
                )
            } else {
                playDrawable = null
            }
        } else {
            // No bit in 0x1f is set, and every mask below lies inside 0x1f, so no view is touched
            // in this case.
            collectDrawable = null
            function1 = null
            vmHotWordValue = null
            playDrawable = null
        }
        // Each view is set only when its own mask matches, so the null values from skipped
        // branches never reach a view.
        if (dirtyFlags and 0x1cL != 0L) {
            ImageViewBindingAdapter.setImageDrawable(ivChangePlay, playDrawable)
        }
        if (dirtyFlags and 0x1aL != 0L) {
            mboundView1.hint = vmHotWordValue
        }
        if (dirtyFlags and 0x19L != 0L) {
            ImageViewBindingAdapter.setImageDrawable(mboundView3, collectDrawable)
        }
        if (dirtyFlags and 0x18L != 0L) {
            ViewBindingAdapters.setOnClick(mboundView3, function1)
        }
    }

    // Toggles the collect state of the view model's selected ring.
    class Function0Impl : () -> Unit {
        /**
         * The view model the next click acts on; it is replaced on each rebind that hits mask
         * 0x18.
         */
        private var value: VestColorfulRingtoneViewModel? = null

        /**
         * Returns null for a null view model, so no listener is handed out; otherwise it returns
         * this cached instance.
         */
        fun setValue(value: VestColorfulRingtoneViewModel?): Function0Impl? {
            this.value = value
            return if (value == null) null else this
        }

        override fun invoke() {
            // The binding only hands out instances whose setValue got a non-null view model, so
            // clicks routed through it pass this assertion.
            val value = this.value!!
            with(value) {
                if (selectedRing.value != null) {
                    // Only an explicit true takes the delete path; false or null builds a new
                    // CollectRing instead. Each path starts work through launchOnIO and attaches
                    // one success callback and one error callback, both built from the same view
                    // model.
                    if (isCollected.value == true) {
                        val coroutine = launchOnIO(DeleteAllCollectsLambda(this))
                        coroutine.onSuccess(CancelCollectSuccessLambda(this))
                        coroutine.onError(CancelCollectFailedLambda(this))
                    } else {
                        // The first argument is null and the rest are the selected ring's id,
                        // title, imgurl and audiourl; the insert task and its success callback
                        // receive the same object.
                        val collectRing = CollectRing(
                            null,
                            selectedRing.value!!.id,
                            selectedRing.value!!.title,
                            selectedRing.value!!.imgurl,
                            selectedRing.value!!.audiourl
                        )
                        val coroutine = launchOnIO(InsertCollectLambda(collectRing, this))
                        coroutine.onSuccess(AddCollectSuccessLambda(collectRing, this))
                        coroutine.onError(CollectFailedLambda(this))
                    }
                }
            }
        }
    }
}
