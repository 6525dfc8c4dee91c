/*
 * Lists the user's collected rings and removes a ring from the collection database when its row is
 * tapped, then reloads the list through the view model and shows a toast for the outcome. Each row
 * is bound through data binding and gets a fixed first label plus one to three randomly chosen
 * category labels, cached by position. The layout binding receives the lifecycle owner, this page
 * and the view model once the activity exists. The back button finishes the host activity, and the
 * empty state uses its own layout.
 */
package com.oblalio.free.module.mine.collect

import android.os.Bundle
import android.util.SparseArray
import android.view.View
import androidx.databinding.ViewDataBinding
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.BaseViewHolder
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.oblalio.free.R
import com.oblalio.free.data.bean.ring.CollectRing
import com.oblalio.free.data.bean.ring.Labels
import com.oblalio.free.data.db.CollectDataBase
import com.oblalio.free.databinding.FragmentCollectListBinding
import com.oblalio.free.databinding.ItemCollectRingBinding
import com.obtanix.watchfreeskits.module.base.MYBaseListFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import pagestate.PageStateHelper
import util.ToastUtils
import kotlin.random.Random

class CollectListFragment : MYBaseListFragment<FragmentCollectListBinding, CollectListViewModel, CollectRing>() {

    override val viewModel: CollectListViewModel by viewModel()

    private val mAdapter =
        object : CommonAdapter<CollectRing>(
            variableId = 24,
            clickVariableId = 15,
            diffCallback = ListHelper.getSimpleItemCallback(),
            onItemClickListener = { _: View, _: View, item: CollectRing, _: Int ->
                // Removes the ring from the collection, then reloads the list
                val coroutine = viewModel.launchOnIO {
                    CollectDataBase.getInstance().collectDao().delete(item)
                }
                coroutine.onSuccess {
                    // The list is reloaded once the row is gone.
                    viewModel.refresh()
                    ToastUtils.show(this@CollectListFragment, "取消收藏成功")
                }
                coroutine.onError {
                    ToastUtils.show(this@CollectListFragment, "取消收藏失败")
                }
            },
        ) {
            // Keyed by adapter position, not by ring, so a ring that lands at another position
            // after a refresh shows the labels already stored for that position.
            val labelCache = SparseArray<List<Labels>>()
            override fun getLayoutId(viewType: Int): Int {
                return R.layout.item_collect_ring
            }

            override fun onBindViewHolder(
                holder: BaseViewHolder<ViewDataBinding>, position: Int
            ) {
                super.onBindViewHolder(holder, position)
                val binding = holder.binding
                if (binding is ItemCollectRingBinding) {
                    // Random labels are generated once per position and cached
                    var list = labelCache[position]
                    if (list == null) {
                        val labels = mutableListOf<Labels>()
                        labels.add(Labels(0, "彩铃"))
                        // Random.nextInt(3) + 1 yields 1 to 3, always within the 18 categories;
                        // for example a draw of 2 takes the first three names of a shuffled copy,
                        // with ids 1, 2 and 3 after the fixed id 0.
                        categories.shuffled().subList(0, Random.nextInt(3) + 1).forEachIndexed { index, name ->
                            labels.add(Labels(index + 1, name))
                        }
                        labelCache.put(position, labels)
                        list = labels
                    }
                    binding.labels = list
                }
            }
        }

    override fun createAdapter(): CommonAdapter<CollectRing> = mAdapter

    /**
     * Row taps are handled by the adapter's listener instead.
     */
    override fun onItemClick(
        itemView: View, view: View, item: CollectRing, position: Int
    ) {
        // Item clicks are not handled
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Setting the lifecycle owner lets observable data in the layout update the views.
        mViewBinding.lifecycleOwner = viewLifecycleOwner
        mViewBinding.page = this
        mViewBinding.viewModel = viewModel
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)

        mViewBinding.back.setOnClickListener {
            requireActivity().finish()
        }
    }

    override val stateConfig: PageStateHelper.Config
        get() = super.stateConfig.apply {
            layoutEmpty = R.layout.layout_empty_collcet
        }

    companion object{
        /**
         * Splitting on the enumeration comma gives 18 category names.
         */
        val  categories = "流行、抒情、温暖、治愈、青春、情歌、抖音、经典、激情、热门、铃声、原唱、坚强、浪漫、爱情、时尚、寂寞、欢快".split("、")
    }
}
