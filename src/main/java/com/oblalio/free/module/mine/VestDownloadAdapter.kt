/*
 * Lists files as item_download rows through CommonAdapter, which gets each File as binding
 * variable 5, the click handler as variable 14 and the shared inPlaying LiveData as variable 2. On
 * each bind a row gets its label list, built once per position and reused after that. Its content
 * and menu views are then placed into leftSlide as front and back views, and the delete and
 * set-ring buttons are wired to listeners that take this adapter, the position and the binding.
 */
package com.oblalio.free.module.mine

import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData

import com.welsalia.base.arch.list.ItemCallbackWithData
import com.welsalia.base.arch.list.adapter.BaseViewHolder
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.oblalio.free.R
import com.oblalio.free.data.bean.ring.Labels
import com.oblalio.free.databinding.ItemDownloadBinding

import java.io.File

import kotlin.random.Random

class VestDownloadAdapter(
    inPlaying: MutableLiveData<File?>,
    itemClickListener: RingtoneItemClickListener,
    onItemSelected: DeleteRingtoneDialogAction?,
    onItemDeleted: RingtoneAdGateAction?
) :
    CommonAdapter<File>(
        variableId = 5,
        clickVariableId = 14,
        diffCallback = object : ItemCallbackWithData<File>() {
            /**
             * java.io.File equality compares paths, so a file rewritten at the same path counts as
             * unchanged and is not rebound by the diff.
             */
            override fun areContentsTheSame(oldItem: File, newItem: File): Boolean = oldItem == newItem
            override fun areItemsTheSame(oldItem: File, newItem: File): Boolean = oldItem == newItem
        },
        onItemClickListener = ItemClickForwarder(itemClickListener),
        extraVariables = mapOf(2 to inPlaying)
    ) {

    val onItemSelected: ((File) -> Unit)? = onItemSelected
    val onItemDeleted: ((File) -> Unit)? = onItemDeleted

    // Random labels per position, kept so that rebinding shows the same ones
    val labelCache = SparseArray<List<Labels>>()

    override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        val binding = holder.binding
        if (binding is ItemDownloadBinding) {
            var labels: List<Labels>? = labelCache.get(position)
            // On a miss the list is always label 0 first, then 1 to 3 distinct TAGS entries
            // numbered from 1; for example, nextInt(3) returning 1 takes two shuffled tags, giving
            // ids 0, 1 and 2.
            if (labels == null) {
                // 确保总是包含默认标签
                val defaultLabel = Labels(0, "彩铃")

                // 随机选择其他标签
                val otherLabels = TAGS.shuffled()
                    .take(Random.nextInt(3) + 1)
                    .mapIndexed { index, s -> Labels(index + 1, s) }

                // 将默认标签和其他标签组合起来
                labels = listOf(defaultLabel) + otherLabels
                // Keyed by adapter position, so the labels stay with the position, not with the
                // file shown there.
                labelCache.put(position, labels)
            }
            binding.labels = labels

            // The tag is set before the lookup so that a content view left in the container by an
            // earlier bind of this recycled holder is found and removed, since addView throws if
            // the child already has a parent.
            binding.leftSlide.frontView = binding.content
            binding.content.tag = "contentView"
            binding.leftSlide.findViewWithTag<View?>("contentView")?.let {
                binding.leftSlide.removeView(it)
            }
            binding.leftSlide.addView(
                binding.leftSlide.frontView,
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )

            binding.leftSlide.backView = binding.menu
            binding.menu.tag = "menuView"
            binding.leftSlide.findViewWithTag<View?>("menuView")?.let {
                binding.leftSlide.removeView(it)
            }
            // The back view is as wide as the container's menuWidth and as tall as the row.
            binding.leftSlide.addView(
                binding.leftSlide.backView,
                LinearLayout.LayoutParams(
                    binding.leftSlide.menuWidth,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )

            // The click listeners act on the file the row shows.
            binding.delete.setOnClickListener(DownloadItemClickListener(this, position, binding))
            binding.setRing.setOnClickListener(
                DownloadItemSecondaryClickListener(
                    this,
                    position,
                    binding
                )
            )
        }
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_download
    }

    companion object {
        /**
         * Splits on the ideographic comma into 18 tags; shuffled() returns a new list on each
         * bind, so this list is never reordered.
         */
        val TAGS = "流行、抒情、温暖、治愈、青春、情歌、抖音、经典、激情、热门、铃声、原唱、坚强、浪漫、爱情、时尚、寂寞、欢快".split(
            "、"
        )
    }
}
