/*
 * Binds a VIP dialog layout that has no variables and no observed fields. Its only binding work is
 * to give the old-price text a strike-through paint flag whenever a full invalidate runs, which
 * first happens from init. The rest of the class maps the 11 views found by mapBindings onto the
 * base class fields.
 */
package com.oblalio.free.databinding

import android.annotation.SuppressLint
import android.graphics.Paint
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

import com.oblalio.free.R

/**
 * The 0 passed up means no observable slots, so onFieldChange is never needed; binding indices 1
 * to 10 fill the base class fields.
 */
class DialogVipBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) :
    DialogVipBinding(
        bindingComponent,
        root,
        0,
        bindings[10] as TextView,
        bindings[9] as TextView,
        bindings[6] as ImageView,
        bindings[8] as ImageView,
        bindings[7] as LinearLayout,
        bindings[5] as LinearLayout,
        bindings[2] as TextView,
        bindings[3] as TextView,
        bindings[4] as TextView,
        bindings[1] as TextView
    ) {
    private var mDirtyFlags = -1L
    private val frameRoot: FrameLayout

    @Suppress("UNCHECKED_CAST")
    constructor(bindingComponent: DataBindingComponent?, root: View) :
            this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds))

    @SuppressLint("RestrictedApi")
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * 0x1 is the only flag bit this binding uses, so each call leads to exactly one strike-through
     * pass.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Accepts every variable id as handled but stores nothing.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        return true
    }

    @SuppressLint("RestrictedApi")
    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        if (dirtyFlags and 0x1L != 0L) {
            // Old price is shown struck through
            tvOldPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        }
    }

    /**
     * The old-price tag is cleared here after mapBindings has located it.
     */
    init {
        frameRoot = bindings[0] as FrameLayout
        frameRoot.tag = null
        tvOldPrice.tag = null
        setRootTag(root)
        invalidateAll()
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Ids map to indices 2 to 10, matching the casts passed to the base constructor.
         */
        private val sViewsWithIds = SparseIntArray()

        // Views that have ids but no bindings, mapped to their binding indices
        init {
            sViewsWithIds.put(R.id.tvCount, 2)
            sViewsWithIds.put(R.id.tvGoodName, 3)
            sViewsWithIds.put(R.id.tvGoodPrice, 4)
            sViewsWithIds.put(R.id.payWechat, 5)
            sViewsWithIds.put(R.id.iv_1, 6)
            sViewsWithIds.put(R.id.payAli, 7)
            sViewsWithIds.put(R.id.iv_2, 8)
            sViewsWithIds.put(R.id.dialog_vip_buy, 9)
            sViewsWithIds.put(R.id.dialog_close, 10)
        }
    }
}
