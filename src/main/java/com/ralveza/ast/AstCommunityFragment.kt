/*
 * Full-screen community feed: each outer row shows a nested list of videos plus a per-row selected
 * video. When a row view holder is created, it gets its own Community2Adapter and a
 * MutableLiveData selection. That selection is shared by the row binding (selectedVideo), the
 * inner adapter's click listener and every inner item binding. Binding a row submits its videos to
 * the inner adapter and then makes sure the selection belongs to that row.
 */
package com.ralveza.ast

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.arch.list.ItemCallbackWithData
import com.welsalia.base.arch.list.adapter.BaseViewHolder
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.ralveza.ast.data.bean.CommunityDataBean
import com.ralveza.ast.data.bean.VideoRes
import com.ralveza.ast.databinding.FragmentCommunityBinding
import com.ralveza.ast.databinding.ItemCommunity2Binding
import com.ralveza.ast.databinding.ItemCommunityBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import statusbar.StatusBarHelper

class AstCommunityFragment : BaseVMFragment<FragmentCommunityBinding, AstCommunityViewModel>() {

    /**
     * The top bar is hidden; instead, the status bar is made transparent in onViewCreated.
     */
    override fun isTopBarVisible(): Boolean {
        return false
    }

    override val viewModel: AstCommunityViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        StatusBarHelper.setTransparent(requireActivity())
        // fitsSystemWindows pads the root so content is not drawn under the now transparent status
        // bar.
        view.fitsSystemWindows = true

        mViewBinding.vm = viewModel
        mViewBinding.lifecycleOwner = this.viewLifecycleOwner
        mViewBinding.rvList.adapter = CommunityAdapter()
    }


    class CommunityAdapter : CommonAdapter<CommunityDataBean>(
        variableId = 5, clickVariableId = 6,
        diffCallback = object : ItemCallbackWithData<CommunityDataBean>() {
            /**
             * Identity and content both use full equality, so any changed field makes DiffUtil
             * treat the row as removed and reinserted rather than updated.
             */
            override fun areItemsTheSame(oldItem: CommunityDataBean, newItem: CommunityDataBean): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: CommunityDataBean, newItem: CommunityDataBean): Boolean {
                return oldItem == newItem
            }
        },
        onItemClickListener = ShareVideoListener()
    ) {
        override fun getLayoutId(position: Int): Int {
            return R.layout.item_community
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BaseViewHolder<ViewDataBinding> {
            // The inner adapter and selection are made once per holder, not per position. A
            // recycled holder still carries the previous row's selection, which onBindViewHolder
            // corrects.
            return super.onCreateViewHolder(parent, viewType).also {
                val binding: ItemCommunityBinding = it.binding as ItemCommunityBinding
                val viewModel = MutableLiveData<VideoRes>()
                binding.rvList.adapter = Community2Adapter(viewModel)
                binding.selectedVideo = viewModel
            }
        }

        override fun onBindViewHolder(
            holder: BaseViewHolder<ViewDataBinding>,
            position: Int
        ) {
            super.onBindViewHolder(holder, position)
            val binding: ItemCommunityBinding = holder.binding as ItemCommunityBinding

            val item: CommunityDataBean = getItem(position)
            // This cast relies on onCreateViewHolder having installed a Community2Adapter on this
            // holder's nested list.
            val adapter: Community2Adapter = binding.rvList.adapter as Community2Adapter
            adapter.submitList(item.astBaseBean.data)

            val observable = adapter.selectedItem
            // An empty selection, or one not in this item's videos, is reset to the first video.
            // If the item's video list is empty, reading index 0 throws.
            val current = observable.value
            // Example: a holder that showed row A with video X selected is rebound to row B, whose
            // videos lack X, so the selection becomes B's first video. If B contains X, the
            // selection is kept.
            if (current == null || current !in item.astBaseBean.data) {
                observable.value = getItem(position).astBaseBean.data[0]
            }
        }
    }


    /**
     * selectedItem is the owning row's selection. It is passed to the click listener and to each
     * inner item binding, so all inner items read and change the same value.
     */
    class Community2Adapter(val selectedItem: MutableLiveData<VideoRes>) : CommonAdapter<VideoRes>(
        variableId = 5,
        diffCallback = object : ItemCallbackWithData<VideoRes>() {
            override fun areItemsTheSame(oldItem: VideoRes, newItem: VideoRes): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: VideoRes, newItem: VideoRes): Boolean {
                return oldItem == newItem
            }
        },
        onItemClickListener = SelectVideoListener(selectedItem)
    ) {
        override fun getLayoutId(position: Int): Int {
            return R.layout.item_community2
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BaseViewHolder<ViewDataBinding> {
            return super.onCreateViewHolder(parent, viewType).also {
                val binding: ItemCommunity2Binding = it.binding as ItemCommunity2Binding
                // Each new inner holder gets the same LiveData, so every video cell in the row
                // observes one shared selection.
                binding.selectedItem = selectedItem
            }
        }
    }
}
