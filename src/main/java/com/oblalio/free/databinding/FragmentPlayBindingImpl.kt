/*
 * Connects the playback screen's layout to a PlayFragment page and a PlayViewModel. Setters and
 * LiveData callbacks only OR bits into mDirtyFlags under a lock and request a rebind.
 * executeBindings later snapshots those bits, computes each value whose inputs changed, and then
 * applies only those values to the views. Two reusable Function0 wrappers serve as click handlers:
 * one finishes the page, and the other toggles the current ring's collection state through IO work
 * on the view model. LiveData observation follows whichever view model was bound at the last pass,
 * in slots 0 and 1.
 */
package com.oblalio.free.databinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.ImageViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import bindingadapter.ViewBindingAdapters
import com.welsalia.common.util.ConfigUtil
import com.oblalio.free.R
import com.oblalio.free.data.bean.ring.CollectRing
import com.oblalio.free.module.home.new_file.addCollectRing
import com.oblalio.free.module.home.new_file.cancelCollect
import com.oblalio.free.module.home.new_file.deleteCollectRings
import com.oblalio.free.module.home.new_file.insertCollectRing
import com.oblalio.free.module.home.new_file.PlayFragment
import com.oblalio.free.module.home.new_file.PlayViewModel

/**
 * An implementation of FragmentPlayBinding that supports Data Binding.
 */
class FragmentPlayBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>,
) : FragmentPlayBinding(
    bindingComponent, root, 2,
    bindings[1] as ImageView,
    bindings[3] as ImageView,
    bindings[9] as ImageView,
    bindings[2] as ImageView,
    bindings[7] as ImageView,
    bindings[8] as ImageView,
    bindings[6] as ImageView,
    bindings[11] as SeekBar,
    bindings[4] as ImageView,
    bindings[12] as TextView,
    bindings[10] as TextView,
    bindings[13] as ImageView,
    bindings[5] as TextView,
) {
    /**
     * mapBindings fills 14 slots. The ids in sViewsWithIds supply indexes 5 to 13, and slots 0 to
     * 4 are the bound views whose tags the init block clears.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds),
    )

    /**
     * Bits: 0x1 collectState, 0x2 isPlaying, 0x4 page, 0x8 viewModel, 0x10 full rebind. Setting
     * 0x10 alone is enough, because every mask tested in executeBindings includes it.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L
        }
        requestRebind()
    }

    /**
     * Nonzero after any setter, observed LiveData change or invalidateAll, until executeBindings
     * runs.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Id 18 goes to setPage and id 24 goes to setViewModel. Any other id returns false and changes
     * nothing. A null value is accepted and unbinds that variable.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (18 == variableId) {
            setPage(variable as PlayFragment?)
        } else if (24 == variableId) {
            setViewModel(variable as PlayViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Sets only bit 0x4. The back button's listener is re-pointed on the next pass, not here.
     */
    override fun setPage(Page: PlayFragment?) {
        this.mPage = Page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(18)
        super.requestRebind()
    }

    /**
     * Sets bit 0x8, which every value mask except the page's includes, so the next pass re-reads
     * both LiveData, re-registers them and rebuilds the collect listener.
     */
    override fun setViewModel(ViewModel: PlayViewModel?) {
        this.mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(24)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for collectState, 1
        // for isPlaying.
        when (localFieldId) {
            0 -> {
                return onChangeViewModelIsCollected(`object` as MutableLiveData<Boolean>?, fieldId)
            }
            1 -> {
                return onChangeViewModelIsPlaying(`object` as MutableLiveData<Boolean>?, fieldId)
            }
        }
        return false
    }

    /**
     * Only fieldId 0 counts as a change. It sets bit 0x1, so the next pass redraws just the
     * collect icon.
     */
    private fun onChangeViewModelIsCollected(
        ViewModelIsCollected: MutableLiveData<Boolean>?,
        fieldId: Int,
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    /**
     * Same as for the collect state, but it sets bit 0x2, which redraws only the play icon.
     */
    private fun onChangeViewModelIsPlaying(
        ViewModelIsPlaying: MutableLiveData<Boolean>?,
        fieldId: Int,
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // Each field is read once, so the whole pass uses one page and one model even if a setter
        // runs meanwhile.
        val page = mPage
        val viewModel = mViewModel
        var pageOnClickBack: Function0Impl? = null
        // Mask 0x14 is the page bit or the full-rebind bit. A null page leaves pageOnClickBack
        // null, and null is what setOnClick receives.
        if ((dirtyFlags and 0x14L) != 0L && page != null) {
            var onClickBack = mPageOnClickBackKotlinJvmFunctionsFunction0
            if (onClickBack == null) {
                onClickBack = Function0Impl()
                mPageOnClickBackKotlinJvmFunctionsFunction0 = onClickBack
            }
            pageOnClickBack = onClickBack.setValue(page)
        }
        var viewModelChangeCollect: Function0Impl1? = null
        var ivCollectDrawable: Drawable? = null
        var ivIsPlayingDrawable: Drawable? = null
        // Mask 0x1b covers the collect, playing, view-model and full bits, meaning any input that
        // needs view-model values.
        if ((dirtyFlags and 0x1bL) != 0L) {
            if ((dirtyFlags and 0x19L) != 0L) {
                // Registering in slot 0 moves observation to the current model's LiveData.
                // Example: with a null viewModel, safeUnbox(null) gives false, so ic_home_collect
                // is chosen.
                val viewModelCollectionState: LiveData<Boolean>? = viewModel?.collectState
                updateLiveDataRegistration(0, viewModelCollectionState)
                val viewModelIsCollectedBoolean =
                    ViewDataBinding.safeUnbox(viewModelCollectionState?.value)
                if ((dirtyFlags and 0x19L) != 0L) {
                    dirtyFlags = if (viewModelIsCollectedBoolean) {
                        dirtyFlags or 0x100L
                    } else {
                        dirtyFlags or 0x80L
                    }
                }
                ivCollectDrawable = AppCompatResources.getDrawable(
                    ivCollect.context,
                    if (viewModelIsCollectedBoolean) R.drawable.ic_home_haven_collect else R.drawable.ic_home_collect
                )
            }
            // The collect state bit alone does not rebuild this listener, because the listener
            // reads collectState when it is clicked.
            if ((dirtyFlags and 0x18L) != 0L && viewModel != null) {
                var changeCollect = mViewModelChangeCollectKotlinJvmFunctionsFunction0
                if (changeCollect == null) {
                    changeCollect = Function0Impl1()
                    mViewModelChangeCollectKotlinJvmFunctionsFunction0 = changeCollect
                }
                viewModelChangeCollect = changeCollect.setValue(viewModel)
            }
            if ((dirtyFlags and 0x1aL) != 0L) {
                // Slot 1 tracks isPlaying. Example: when the value is true, ic_play_on_big is
                // used, and when it is false or null, ic_play_off_big is used.
                val viewModelIsPlaying: LiveData<Boolean>? = viewModel?.isPlaying
                updateLiveDataRegistration(1, viewModelIsPlaying)
                val viewModelIsPlayingBoolean: Boolean =
                    ViewDataBinding.safeUnbox(viewModelIsPlaying?.value)
                if ((dirtyFlags and 0x1aL) != 0L) {
                    dirtyFlags = if (viewModelIsPlayingBoolean) {
                        dirtyFlags or 0x40L
                    } else {
                        dirtyFlags or 0x20L
                    }
                }
                ivIsPlayingDrawable = AppCompatResources.getDrawable(
                    ivIsPlaying.context,
                    if (viewModelIsPlayingBoolean) R.drawable.ic_play_on_big else R.drawable.ic_play_off_big
                )
            }
        }
        // The apply phase guards each view with the same mask that computed its value, so a view
        // whose inputs did not change is not touched.
        if ((dirtyFlags and 0x14L) != 0L) {
            ViewBindingAdapters.setOnClick(back, pageOnClickBack)
        }
        if ((dirtyFlags and 0x19L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(ivCollect, ivCollectDrawable)
        }
        if ((dirtyFlags and 0x18L) != 0L) {
            ViewBindingAdapters.setOnClick(ivCollect, viewModelChangeCollect)
        }
        if ((dirtyFlags and 0x1aL) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(ivIsPlaying, ivIsPlayingDrawable)
        }
        // This runs only when bit 0x10 is set, which happens on the first pass and after
        // invalidateAll. Example: flags of 0x8 alone skip it, so a change to audit mode is not
        // reflected until a full rebind.
        if ((dirtyFlags and 0x10L) != 0L) {
            ViewBindingAdapters.setVisibleOrGone(tvColorfulRing, !ConfigUtil.isAuditMode())
        }
    }

    /**
     * One instance is kept and re-pointed on every pass. setValue returns the instance only for a
     * non-null page, so binding a null page passes null to setOnClick.
     */
    class Function0Impl : Function0<Unit> {
        private var value: PlayFragment? = null
        fun setValue(value: PlayFragment?): Function0Impl? {
            this.value = value
            return if (value == null) null else this
        }

        /**
         * Finishes the page that was stored at the last binding pass.
         */
        override fun invoke() {
            value!!.finish()
        }
    }

    /**
     * Built the same way as the back handler, but it holds the view model bound at the last pass.
     */
    class Function0Impl1 : Function0<Unit> {
        private var value: PlayViewModel? = null
        fun setValue(value: PlayViewModel?): Function0Impl1? {
            this.value = value
            return if (value == null) null else this
        }

        // Toggles whether the current ring is in the collection
        override fun invoke() {
            // The model is captured once, so the check and both branches use the same instance.
            val value = this.value!!
            if (value.currentRing != null) {
                // A null collectState value counts as not collected and takes the insert
                // branch.
                if (value.collectState.value == true) {
                    // The local cancelCollect update runs only through onSuccess of what
                    // launchOnIO returns, after deleteCollectRings has finished.
                    value.launchOnIO { deleteCollectRings(value) }
                        .onSuccess { cancelCollect(value) }
                } else {
                    // The ring is built before the launch, so the insert uses the current ring's
                    // id, title, image and audio as they were at click time.
                    val ring = CollectRing(
                        null,
                        value.currentRing!!.id,
                        value.currentRing!!.title,
                        value.currentRing!!.imgurl,
                        value.currentRing!!.audiourl,
                    )
                    value.launchOnIO { insertCollectRing(ring, value) }
                        .onSuccess { addCollectRing(ring, value) }
                }
            }
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = SparseIntArray()

        init {
            // These indexes must match the casts of bindings[5] to bindings[13] in the private
            // constructor.
            sViewsWithIds!!.put(R.id.tvTitle, 5)
            sViewsWithIds.put(R.id.search, 6)
            sViewsWithIds.put(R.id.ivP1, 7)
            sViewsWithIds.put(R.id.ivP2, 8)
            sViewsWithIds.put(R.id.ivDownload, 9)
            sViewsWithIds.put(R.id.tvPlayTime, 10)
            sViewsWithIds.put(R.id.seekbar, 11)
            sViewsWithIds.put(R.id.tvLengthOfTime, 12)
            sViewsWithIds.put(R.id.tvRing, 13)
        }
    }

    /**
     * Click wrappers are created lazily on the first pass that needs them and are then reused, so
     * click listeners keep the same instance across passes.
     */
    private var mPageOnClickBackKotlinJvmFunctionsFunction0: Function0Impl? = null
    private var mViewModelChangeCollectKotlinJvmFunctionsFunction0: Function0Impl1? = null

    // Declared before the init block so that invalidateAll() there is not overwritten
    private var mDirtyFlags = -1L

    private val mboundView0: FrameLayout

    /**
     * The tags of the bound views in slots 0 to 4 are reset to null. invalidateAll then sets bit
     * 0x10, so the first pass computes every value.
     */
    init {
        back.setTag(null)
        ivCollect.setTag(null)
        ivIsPlaying.setTag(null)
        mboundView0 = bindings[0] as FrameLayout
        mboundView0.setTag(null)
        tvColorfulRing.setTag(null)
        setRootTag(root)
        invalidateAll()
    }
}
