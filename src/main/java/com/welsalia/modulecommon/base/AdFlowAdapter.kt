/*
 * Wraps a CommonAdapter and splices ad rows into its positions. Every list position is either an
 * ad slot or maps back, through getDataPosition, to a row of the inner adapter. For data rows,
 * view types, holder creation and binding are forwarded to that adapter. Ad rows get a new native
 * ad view, and an ad is loaded into it on every bind.
 */
package com.welsalia.modulecommon.base

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.anythink.nativead.api.ATNativeAdView
import com.welsalia.base.arch.list.adapter.BaseViewHolder
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.topon.module.nativee.NativeAdHelper2

/**
 * A list with a native ad row after every [interval] rows of [adapter] while [showAd] holds; the
 * rest of the rows are the adapter's own.
 */
@Suppress("UNCHECKED_CAST")
class AdFlowAdapter<T, VH : RecyclerView.ViewHolder>(
    private val interval: Int,
    private val adapter: CommonAdapter<T>,
    private val showAd: () -> Boolean,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    init {
        // Any change in the inner adapter shifts every later ad slot, so each kind of change is
        // passed on as a full refresh rather than a ranged one.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() = notifyDataSetChanged()
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = notifyDataSetChanged()
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = notifyDataSetChanged()
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = notifyDataSetChanged()
            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) = notifyDataSetChanged()
        })
    }

    /**
     * showAd is asked on every query and never cached, so a change in its answer reaches the list
     * only with a refresh. An interval of zero or less turns ads off.
     */
    private fun adsOn(): Boolean = interval > 0 && showAd()

    override fun getItemCount(): Int {
        val count = adapter.itemCount
        // The list gets one ad per full group of interval rows. With interval 3, 7 rows give 7 +
        // 7/3 = 9 positions, and 6 rows give 8 positions with the ad last.
        return if (adsOn()) count + count / interval else count
    }

    /**
     * Every (interval+1)th slot is an ad. With interval 3, ads sit at 3 and 7, and getDataPosition
     * maps 4 to 4 - 5/4 = 3 and 8 to 8 - 9/4 = 6.
     */
    private fun isAd(position: Int): Boolean = adsOn() && (position + 1) % (interval + 1) == 0

    /** The adapter's row shown at this list position. */
    fun getDataPosition(position: Int): Int = if (adsOn()) position - (position + 1) / (interval + 1) else position

    override fun getItemViewType(position: Int): Int =
        if (isAd(position)) AD_VIEW_TYPE else adapter.getItemViewType(getDataPosition(position))

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType != AD_VIEW_TYPE) return adapter.onCreateViewHolder(parent, viewType)
        val adView = ATNativeAdView(parent.context)
        adView.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return object : RecyclerView.ViewHolder(adView) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (isAd(position)) {
            val activity = holder.itemView.context as? FragmentActivity ?: return
            NativeAdHelper2(activity).loadNativeAd(AD_PLACEMENT_ID, holder.itemView as ATNativeAdView)
        } else {
            adapter.onBindViewHolder(holder as BaseViewHolder<ViewDataBinding>, getDataPosition(position))
        }
    }

    companion object {
        /**
         * This must differ from every view type the inner adapter returns, or onCreateViewHolder
         * would build an ad holder for a data row.
         */
        const val AD_VIEW_TYPE = 3456
        const val AD_PLACEMENT_ID = "YOUR_TOPON_PLACEMENT_ID"
    }
}
