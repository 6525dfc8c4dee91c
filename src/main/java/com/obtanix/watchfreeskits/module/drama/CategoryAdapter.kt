/*
 * Shows drama entries as grid cells and turns any entry whose desc equals the view model's adLabel
 * into an ad row. getItemViewType reads the owning fragment's view model on every call to decide
 * the row type. onBindViewHolder uses that same check to choose which rows load a native ad.
 */
package com.obtanix.watchfreeskits.module.drama

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.welsalia.base.arch.list.adapter.BaseViewHolder
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.topon.module.nativee.NativeAdHelper2
import com.bytedance.sdk.djx.model.DJXDrama
import com.obtanix.watchfreeskits.R
import com.obtanix.watchfreeskits.databinding.ItemAdBinding

class CategoryAdapter(
    private val fragment: CategoryListFragment,
    diffCallback: DiffUtil.ItemCallback<DJXDrama>,
) : CommonAdapter<DJXDrama>(24, 15, diffCallback, fragment) {
    override fun getLayoutId(viewType: Int): Int {
        return if (viewType == 1) {
            R.layout.item_ad
        } else {
            R.layout.item_drama
        }
    }

    /**
     * If reading the list throws, the error is swallowed and the base type is kept. For example,
     * position 5 in a five-item list makes get throw, and that row stays a normal cell.
     */
    override fun getItemViewType(position: Int): Int {
        val viewType = super.getItemViewType(position)
        try {
            val model = fragment.viewModel
            val drama = model.dramas.value?.get(position)
            // 如果是广告对象，视图类型为广告视图类型
            if (drama?.desc == model.adLabel)
                return 1
        } catch (e: Throwable) {
        }
        return viewType
    }

    override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        // 绑定广告
        // 如果是广告对象，视图类型为广告视图类型
        if (getItemViewType(position) == 1) {
            holder.binding?.let {
                // 显示广告数据
                val adbinding = it as? ItemAdBinding
                // Each bind of an ad row creates a new helper and starts a new load, so a recycled
                // ad row loads again.
                adbinding?.nativeAdView?.let {
                    NativeAdHelper2(fragment.requireActivity()).loadNativeAd("YOUR_TOPON_PLACEMENT_ID", it)
                }
            }
        }
    }
}
