/*
 * Binds the incoming-call layout to typed view properties. The secondary constructor gathers the
 * root's views into a six-slot array: slots 3 to 5 are found by id, and the rest are the views
 * whose tags the init block clears. There are no variables or observed fields. A single dirty bit,
 * set by invalidateAll, drives one binding pass that attaches press-touch listeners to the answer
 * and end-call images.
 */
package com.oblalio.free.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.VideoView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import bindingadapter.PressTouchListener
import com.oblalio.free.R

/**
 * An implementation of FragmentCallUp2Binding that supports Data Binding.
 */
class FragmentCallUp2BindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>,
) : FragmentCallUp2Binding(
    bindingComponent, root, 0,
    bindings[2] as ImageView,
    bindings[1] as ImageView,
    bindings[5] as TextView,
    bindings[4] as TextView,
    bindings[3] as VideoView,
) {
    /**
     * mapBindings fills six slots. The ids in sViewsWithIds supply indexes 3 to 5, which the
     * private constructor casts to the VideoView and the two TextViews.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds),
    )

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L
        }
        requestRebind()
    }

    /**
     * True from construction or invalidateAll until executeBindings clears the flags.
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
     * Returns true for any variableId and stores nothing, since this layout declares no variables.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        return true
    }

    /**
     * No fields are observed here, so a change never marks this binding dirty.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * The flags are copied and zeroed under the lock, so an invalidateAll that arrives during the
     * pass is kept for the next pass. Bit 0x1 is only set by invalidateAll, so the listeners are
     * attached on the first pass and again after each invalidateAll.
     */
    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        if ((dirtyFlags and 0x1L) != 0L) {
            callUp2Answer.setOnTouchListener(PressTouchListener(0.8f))
            callUp2EndCall.setOnTouchListener(PressTouchListener(0.8f))
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = SparseIntArray()

        init {
            sViewsWithIds!!.put(R.id.call_up_video_detail_2, 3)
            sViewsWithIds.put(R.id.call_up_2_title, 4)
            sViewsWithIds.put(R.id.call_up_2_msgText, 5)
        }
    }

    // Declared before the init block so that invalidateAll() there is not overwritten
    private var mDirtyFlags = -1L

    private val mboundView0: FrameLayout

    /**
     * Runs after the base constructor has stored the typed views, resets the tags mapBindings read
     * to null, and queues the first pass.
     */
    init {
        callUp2Answer.setTag(null)
        callUp2EndCall.setTag(null)
        mboundView0 = bindings[0] as FrameLayout
        mboundView0.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

}
